/*
 * A dialog whose back press is handed to the fragment that owns it, with the variant choosing what
 * happens. Variant 0 asks the settings web view fragment to navigate back. Variant 2 dismisses the
 * checkout done screen. Any other value pops the feedback flow back to the item detail search
 * screen.
 */
package app.navigation2;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.barcode.internal.NavigationUtils;
import app.checkout.CheckoutDoneFragment;
import com.selsanex.R;
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;

public final class BackPressDialog extends Dialog {

    /**
     * Cast in onBackPressed to the type its variant expects, so a mismatched owner and variant
     * throws ClassCastException there.
     */
    public final Fragment owner;
    public final int variant;

    public BackPressDialog(SettingsWebViewFragment fragment, Context context) {
        super(context, 2132017167);
        this.variant = 0;
        owner = fragment;
    }

    /**
     * The variant passed here must match the owner's type as laid out in onBackPressed.
     */
    public BackPressDialog(Fragment fragment, Context context, int variant) {
        super(context, 2132017166);
        this.variant = variant;
        owner = fragment;
    }

    @Override
    public void onBackPressed() {
        switch (variant) {

            case 0:
                SettingsWebViewFragment settingsFingment = (SettingsWebViewFragment) owner;
                settingsFingment.navigateBack();
                return;

            case 2:
                // Back closes the done screen as its buttons do; its onPause then sends CHECKOUT_FINISH.
                ((CheckoutDoneFragment) owner).dismiss();
                return;

            default:
                FeedbackInputSuccessFragment feedbackFragment = (FeedbackInputSuccessFragment) owner;
                // getClass() fails with NullPointerException if the owner is null, before
                // navigation is attempted.
                feedbackFragment.getClass();
                // With inclusive set to false, the item detail search destination itself stays on
                // the back stack and becomes the top.
                NavigationUtils.findNavController(feedbackFragment).popBackStack(R.id.itemDetailSearchFragment, false);
                return;
        }
    }
}
