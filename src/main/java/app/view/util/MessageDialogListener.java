package app.view.util;

import com.google.android.material.tabs.TabLayout;

public final class MessageDialogListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab dialog) {
        // Null tabs are ignored. The selected and unselected tabs get different text appearance
        // resources.
        if (dialog != null) {
            ViewUtilsKt.applyTextAppearance(dialog, 2132017584);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab dialog) {
        if (dialog != null) {
            ViewUtilsKt.applyTextAppearance(dialog, 2132017582);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab dialog) {
    }
}
