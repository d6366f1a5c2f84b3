package app.tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab layout listener whose implementations react to selection and unselection only;
 * reselecting a tab does nothing.
 */
public interface TabSelectionCallback extends TabLayout.OnTabSelectedListener {
    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
