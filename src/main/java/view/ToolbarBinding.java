package view;

import com.google.android.material.tabs.TabLayout;

import app.tabs.TabSelectionCallback;
import app.view.util.ViewUtilsKt;

/**
 * The locations screen's sort tabs listener: when the selection moves, the tabs' text gets the
 * custom tab text appearance again (LocationsObserver applies it once after attaching the tabs).
 */
public final class ToolbarBinding implements TabSelectionCallback {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null && tab.parent != null) {
            ViewUtilsKt.applyTabTextAppearance(tab.parent);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.parent != null) {
            ViewUtilsKt.applyTabTextAppearance(tab.parent);
        }
    }
}
