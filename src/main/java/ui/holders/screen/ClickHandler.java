/*
 * Runs the click actions of many screens through one listener class. Each instance pairs an action
 * number with a target object, and onClick casts the target to the type that action expects and
 * then acts on it. Most actions either dismiss a dialog fragment or navigate up through
 * ActionDispatcher. The rest choose between outcomes: opening the events list through a section
 * delegate's navigator, showing one of two user switch sheets, picking a return destination,
 * asking before leaving when there is unsaved or pending work, or finishing a host activity. Both
 * fields are fixed at construction, so an instance always performs the same action.
 */
package ui.holders.screen;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;
import app.barcode.internal.NavigationRouter;
import app.barcode.internal.ToolbarNavigator;

import app.analytics2.EventLabel;

import app.checkout.ManualCheckoutDialog;

import app.checkout2.CheckoutErrorFragment2;

import app.download.DialogMessage;
import app.download.RatingSheetFragment;

import app.home2.CustomizeHomeClickListener;
import app.home2.HomeCustomizationViewModel;

import app.locations2.LocationSelectionFragment;

import app.onboarding.ForgotPasswordSuccessFragmentArgs;

import app.search.filter.SearchFilterLambda;

import app.shelves.ShelvesDialogCardListener;
import app.shelves.ShelvesPresenterCardListener;

import app.userswitch.HiltUserSwitchSheet;
import app.userswitch.UserSwitchSheet;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import com.selsanex.helpers.Arguments;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment;
import com.selsanex.ui.fragments.checkout.error.SolvoNiaErrorFragment;
import com.selsanex.ui.fragments.checkout.solvonia.checkout.SolvoNiaFragment;
import com.selsanex.ui.fragments.checkout.solvonia.help.CheckoutHelpFragment;
import com.selsanex.ui.fragments.consortiamembers.MembersFragment;
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment;
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import com.selsanex.ui.fragments.onboarding.nolibrarycard.NoLibraryCardFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment;
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;
import com.selsanex.ui.fragments.settings.interaction.briviria.BriviRiaFragment;
import com.selsanex.ui.fragments.settings.interaction.version.AppVersionFragment;
import com.selsanex.ui.fragments.settings.interaction.version.DecodeRFIDTagFragment;
import com.selsanex.ui.fragments.webcontent.WebContentFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Shared click listener; {@code secondValue} selects the action, {@code thirdValue} is its target. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Read on every click to pick the case. Being final, it binds the listener to one action for
     * its whole life, so a view that needs another action needs a new ClickHandler.
     */
    public final int secondValue;
    /**
     * Declared as Object so one class can serve every screen; the compiler checks nothing, and
     * each case's cast is the only type check.
     */
    public final Object thirdValue;

    /**
     * The action number must match a case in onClick, and thirdValue must be of the type that case
     * casts to, or onClick throws ClassCastException.
     */
    public ClickHandler(int secondValue, Object thirdValue) {
        // Nothing is validated here, so a wrong pairing of action and target stays hidden until
        // the first click.
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * The clicked view is never read. The result depends only on the two fields, so one instance
     * can be set on several views and each click behaves the same.
     */
    @Override
    public final void onClick(View view) {
        // Any number not listed, including negatives, falls to default and treats thirdValue as a
        // HiltUserSwitchSheet.
        switch (secondValue) {
            // The events bind in HomeSectionAdapterDelegate creates this action with the delegate
            // itself as target, making a new handler on each bind of the view-all button.
            case 0:
                {
                    // Case 0 needs a HomeSectionAdapterDelegate built with the events constructor,
                    // so that firstValue and secondValue hold the navigator and the location id.
                    HomeSectionAdapterDelegate adapter = (HomeSectionAdapterDelegate) thirdValue;
                    NavigationFlow flow = NavigationFlow.LOCAL_EVENTS;
                    String title = EventLabel.EVENTS_TITLE.getKey();
                    // The location id goes in under the key "locationId"; a null id is passed on
                    // as null.
                    Arguments arguments = new Arguments(MapsKt.hashMapOf(new Pair("locationId", (String) adapter.secondValue)));
                    ((Function3) adapter.firstValue).invoke(flow, title, arguments);
                    return;
                }
            case 1:
                {
                    // The cast checks for the exact fragment class even though only
                    // DialogFragment's dismiss is used, so passing another dialog fragment with
                    // action 1 throws. The other dismiss-only actions below follow the same rule
                    // with their own classes.
                    DialogFragment fragment = (BarcodeScannerFragment) thirdValue;
                    fragment.dismiss();
                    return;
                }
            case 2:
                {
                    Toolbar toolbar = (Toolbar) thirdValue;
                    ToolbarNavigator.from(toolbar).l();
                    return;
                }
            case 3:
                {
                    // The fragment must be attached when clicked: requireContext throws
                    // IllegalStateException otherwise, before any sheet is made.
                    MyShelvesFragment fragment = (MyShelvesFragment) thirdValue;
                    // Picks which sheet class to show and remembers it in the matching fragment
                    // field, so the fragment can reach the sheet later.
                    if (IntentHelper.useHiltSheet(fragment.requireContext())) {
                        HiltUserSwitchSheet sheet = new HiltUserSwitchSheet();
                        sheet.viewModelFactory = new ShelvesDialogCardListener(fragment);
                        // Each branch fills only its own field, dialogFragment here and
                        // dialogHelper below; the other field keeps whatever sheet an earlier
                        // click stored.
                        fragment.dialogFragment = sheet;
                        // Both branches show the sheet through the fragment's own manager with no
                        // tag.
                        sheet.show(fragment.getChildFragmentManager(), null);
                    } else {
                        UserSwitchSheet sheet = new UserSwitchSheet();
                        sheet.viewModelFactory = new ShelvesPresenterCardListener(fragment);
                        fragment.dialogHelper = sheet;
                        sheet.show(fragment.getChildFragmentManager(), null);
                    }
                    return;
                }
            case 4:
                {
                    ForgotPasswordFragment fragment = (ForgotPasswordFragment) thirdValue;
                    // Actions 4, 6, 7, 8, 10, 12, 13, 15, 21, 26 and 27 all end in this same
                    // navigateUp call and differ only in the target class their cast demands.
                    ActionDispatcher.navigateUp(fragment);
                    return;
                }
            case 5:
                {
                    ForgotPasswordSuccessFragment fragment = (ForgotPasswordSuccessFragment) thirdValue;
                    // The value from getActivityViewModel must be a
                    // ForgotPasswordSuccessFragmentArgs, or the cast throws before any navigation
                    // happens.
                    ForgotPasswordSuccessFragmentArgs args = (ForgotPasswordSuccessFragmentArgs) fragment.getActivityViewModel.getValue();
                    NavigationTransition transition = NavigationTransition.FROM_LIBRARY_CARD;
                    // The success screen returns to one of two destinations, depending on how the
                    // flow was entered.
                    if (args.transition == transition) {
                        NavigationRouter.from(fragment).m(2131362272, false);
                    } else {
                        // Reached for any transition other than FROM_LIBRARY_CARD, including null.
                        // For example, args whose transition is FROM_LIBRARY_CARD go to the first
                        // destination, and every other value lands here.
                        NavigationRouter.from(fragment).m(2131362316, false);
                    }
                    return;
                }
            case 6:
                {
                    LoginFragment fragment = (LoginFragment) thirdValue;
                    ActionDispatcher.navigateUp(fragment);
                    return;
                }
            case 7:
                {
                    NoLibraryCardFragment fragment = (NoLibraryCardFragment) thirdValue;
                    ActionDispatcher.navigateUp(fragment);
                    return;
                }
            case 8:
                {
                    SettingsFragment fragment = (SettingsFragment) thirdValue;
                    ActionDispatcher.navigateUp(fragment);
                    return;
                }
            case 9:
                {
                    CustomizeHomeScreenFragment fragment = (CustomizeHomeScreenFragment) thirdValue;
                    // Intrinsics.areEqual is a null-safe equals. If customizations and the models
                    // value are both null, the screen closes at once; if only one of them is null,
                    // the dialog is shown.
                    HomeCustomizationViewModel viewModel = fragment.getHomeViewModel();
                    // Closes at once when the customizations equal the current models; otherwise a
                    // dialog is shown first, so unsaved changes are not lost without a prompt.
                    if (Intrinsics.areEqual(viewModel.customizations, viewModel.models.getValue())) {
                        fragment.dismiss();
                    } else {
                        // Unlike the equal case, this branch does not dismiss the fragment. The
                        // dialog's message is the DialogMessage that listStatus holds at the
                        // moment of the click.
                        IntentHelper.showDialog(
                            fragment.requireContext(),
                            (DialogMessage) fragment.getHomeViewModel().listStatus.getValue(),
                            null,
                            new CustomizeHomeClickListener(fragment, 3),
                            new SearchFilterLambda(5)
                        );
                    }
                    return;
                }
            case 10:
                {
                    AboutAppFragment fragment = (AboutAppFragment) thirdValue;
                    ActionDispatcher.navigateUp(fragment);
                    return;
                }
            case 11:
                {
                    DialogFragment fragment = (LocationSelectionFragment) thirdValue;
                    fragment.dismiss();
                    return;
                }
            case 12:
                {
                    PreferredLocationsFragment fragment = (PreferredLocationsFragment) thirdValue;
                    ActionDispatcher.navigateUp(fragment);
                    return;
                }
            case 13:
                {
                    BriviRiaFragment fragment = (BriviRiaFragment) thirdValue;
                    ActionDispatcher.navigateUp(fragment);
                    return;
                }
            case 14:
                {
                    Fragment fragment = (OnboardingFragment) thirdValue;
                    // Inside MainActivity this only pops the navigation stack; hosted by any other
                    // activity it finishes that activity.
                    if (fragment.requireActivity() instanceof MainActivity) {
                        NavigationRouter.from(fragment).l();
                    } else {
                        fragment.requireActivity().finish();
                    }
                    return;
                }
            case 15:
                {
                    AppVersionFragment fragment = (AppVersionFragment) thirdValue;
                    ActionDispatcher.navigateUp(fragment);
                    return;
                }
            case 16:
                {
                    DialogFragment fragment = (DecodeRFIDTagFragment) thirdValue;
                    fragment.dismiss();
                    return;
                }
            case 17:
                {
                    DialogFragment fragment = (ManualCheckoutDialog) thirdValue;
                    fragment.dismiss();
                    return;
                }
            case 18:
                {
                    DialogFragment fragment = (CheckoutErrorFragment2) thirdValue;
                    fragment.dismiss();
                    return;
                }
            case 19:
                {
                    DialogFragment fragment = (CheckoutErrorFragment) thirdValue;
                    fragment.dismiss();
                    return;
                }
            case 20:
                {
                    DialogFragment fragment = (SolvoNiaErrorFragment) thirdValue;
                    fragment.dismiss();
                    return;
                }
            case 21:
                {
                    WebContentFragment fragment = (WebContentFragment) thirdValue;
                    ActionDispatcher.navigateUp(fragment);
                    return;
                }
            case 22:
                {
                    SolvoNiaFragment fragment = (SolvoNiaFragment) thirdValue;
                    // A null pending count is read as 0, so the screen closes without asking.
                    Integer pending = (Integer) fragment.getViewModel().pendingItemCount.d();
                    // Only a positive count of pending items asks the user to confirm before
                    // leaving.
                    if ((pending != null ? pending.intValue() : 0) > 0) {
                        // For example, a count of 3 calls confirmLeave and does not dismiss here,
                        // while a count of 0, null or a negative number dismisses at once.
                        fragment.confirmLeave(null);
                    } else {
                        fragment.dismiss();
                    }
                    return;
                }
            case 23:
                {
                    DialogFragment fragment = (CheckoutHelpFragment) thirdValue;
                    fragment.dismiss();
                    return;
                }
            case 24:
                {
                    BottomSheetDialogFragment fragment = (RatingSheetFragment) thirdValue;
                    fragment.dismiss();
                    return;
                }
            case 25:
                {
                    // Same host check as action 14, here for the members screen; keep the two in
                    // step if the rule for hosts changes.
                    Fragment fragment = (MembersFragment) thirdValue;
                    if (fragment.requireActivity() instanceof MainActivity) {
                        NavigationRouter.from(fragment).l();
                    } else {
                        fragment.requireActivity().finish();
                    }
                    return;
                }
            case 26:
                {
                    FeedbackInputFragment fragment = (FeedbackInputFragment) thirdValue;
                    ActionDispatcher.navigateUp(fragment);
                    return;
                }
            case 27:
                {
                    FeedbackListFragment fragment = (FeedbackListFragment) thirdValue;
                    ActionDispatcher.navigateUp(fragment);
                    return;
                }
            case 28:
                {
                    // Action 28 and the default dismiss the two sheet classes that action 3 can
                    // show: UserSwitchSheet here and HiltUserSwitchSheet below.
                    BottomSheetDialogFragment fragment = (UserSwitchSheet) thirdValue;
                    fragment.dismiss();
                    return;
                }
            // Covers action 29 and every unlisted number; see the note on the switch.
            default:
                {
                    // Because every unknown number ends here, pairing one with a target that is
                    // not a HiltUserSwitchSheet throws ClassCastException instead of being
                    // ignored.
                    DialogFragment fragment = (HiltUserSwitchSheet) thirdValue;
                    fragment.dismiss();
                    return;
                }
        }
    }
}
