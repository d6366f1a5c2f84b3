package app.navigation;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets: a BottomSheetDialogFragment that its own back or close action
 * dismisses.
 */
public abstract class BackNavigationFragment extends BottomSheetDialogFragment {
    public BackNavigationFragment() {
    }

    public void onBackNavigation() {
        dismiss();
    }
}
