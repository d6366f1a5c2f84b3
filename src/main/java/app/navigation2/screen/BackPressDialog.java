/*
 * Routes the dialog's back press to its owning fragment by variant. Variant 0 sends the settings
 * web view back. Variant 1 asks for confirmation before leaving checkout while items are checked
 * out. Variant 2 clears the checkout done screen's busy state and signals its two view models. Any
 * other variant pops the feedback success screen back to the item detail search. The owner is cast
 * to the fragment class its variant expects, so the constructor's fragment and variant must match.
 */
package app.navigation2.screen;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.analytics2.CheckoutLabel;
import app.analytics2.ProfileStrings;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;
import app.barcode.internal.NavigationUtils;

import app.checkout.BarcodeScannerViewModel;
import app.checkout.CheckoutDoneFragment;
import app.checkout.CheckoutObserver;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.download.DialogMessage;

import kotlin.Pair;

import app.localization.CountCategory;

import solvonia.CheckoutViewModel;

import app.search.filter.SearchFilterLambda;

import app.support2.StringFormatter;

import com.selsanex.R;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;

public final class BackPressDialog extends Dialog {

    /**
     * Cast in onBackPressed to the class the variant names, so a fragment of another class throws
     * ClassCastException there.
     */
    public final Fragment owner;
    public final int variant;

    /**
     * Fixes the variant at 0, which is the variant that expects a SettingsWebViewFragment.
     */
    public BackPressDialog(SettingsWebViewFragment fragment, Context context) {
        super(context, 2132017167);
        this.variant = 0;
        owner = fragment;
    }

    /**
     * Variant 1 expects a CheckoutFragment, 2 a CheckoutDoneFragment, and any other value except 0
     * a FeedbackInputSuccessFragment.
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
                Presenter presenter = SettingsWebViewFragment.Companion;
                SettingsWebViewFragment settingsFingment = (SettingsWebViewFragment) owner;
                settingsFingment.navigateBack();
                return;

            case 1:
                CheckoutFragment checkoutFragment = (CheckoutFragment) owner;
                // With one or more items checked out, leaving must be confirmed first. With zero,
                // the back press goes straight to dispatchBack and no dialog is shown.
                if (checkoutFragment.getCheckoutViewModel().getCheckedOutCount() > 0) {
                    Context context = checkoutFragment.requireContext();
                    BarcodeScannerViewModel vm = checkoutFragment.getCheckoutViewModel();

                    String title = vm.getStringOrDebugKey(CheckoutLabel.CHECKOUT_LEAVE_TITLE.getKey());

                    // The checked out count selects the ONE or OTHER message key: a count of 1
                    // takes PRIMARY_ONE and a count of 3 takes PRIMARY_MANY. The nonBreakingSpace
                    // placeholder is filled from the map.
                    String primary = StringFormatter.format(vm,
                            MapsKt.hashMapOf(
                                    new Pair(CountCategory.ONE, CheckoutLabel.CHECKOUT_LEAVE_MESSAGE_PRIMARY_ONE.getKey()),
                                    new Pair(CountCategory.OTHER, CheckoutLabel.CHECKOUT_LEAVE_MESSAGE_PRIMARY_MANY.getKey())
                            ),
                            vm.getCheckedOutCount(),
                            MapsKt.hashMapOf(new Pair("nonBreakingSpace", " \u00a0 ")));

                    String secondary = vm.getStringOrDebugKey(CheckoutLabel.CHECKOUT_LEAVE_MESSAGE_SECONDARY.getKey());

                    // The primary and secondary messages are joined with a blank line between
                    // them, so the dialog body shows two paragraphs.
                    String message = CollectionsKt.joinToString(CollectionsKt.listOf(primary, secondary),
                            "\n\n", "", "", -1, "...", null);

                    String positive = vm.getStringOrDebugKey(CheckoutLabel.CHECKOUT_FINISH_TEXT.getKey());
                    String negative = vm.getStringOrDebugKey(ProfileStrings.CANCEL.getKey());

                    DialogMessage dialogMessage = new DialogMessage(title, message, positive, negative, 16);

                    IntentHelper.showConfirmDialog(context, dialogMessage, null,
                            new CheckoutObserver(checkoutFragment, 13), new SearchFilterLambda(15));
                } else {
                    ActionDispatcher.dispatchBack(checkoutFragment);
                }
                return;

            case 2:
                CheckoutDoneFragment paymentFragment = (CheckoutDoneFragment) owner;
                // Busy state is cleared before the signals. Both navigationData and finishEvent
                // then receive the same true value.
                paymentFragment.setBusyState(false, false);
                MutableLiveData navigationData = ((BarcodeScannerViewModel) paymentFragment.checkoutScreenViewModel.getValue()).navigationData;
                Boolean value = Boolean.TRUE;
                navigationData.setValue(value);
                ((CheckoutViewModel) paymentFragment.itemCountViewModel.getValue()).finishEvent.setValue(value);
                return;

            default:
                FeedbackInputSuccessFragment feedbackFragment = (FeedbackInputSuccessFragment) owner;
                feedbackFragment.getClass();
                // Passing false keeps itemDetailSearchFragment on the stack, so the user lands on
                // it rather than on the screen before it.
                NavigationUtils.findNavController(feedbackFragment).popBackStack(R.id.itemDetailSearchFragment, false);
                return;
        }
    }
}
