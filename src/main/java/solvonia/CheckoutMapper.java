/*
 * Maps a checkout state, or an item count, to what the checkout screen shows, and the index given
 * at construction chooses the mapping. CheckoutViewModel builds one instance per derived LiveData
 * and hands each one to Transformations.map. Index 0 gives the progress-bar text, 1 the status
 * text, 2 the navigation icon, 3 the view-all-items text, and any other index (4 in use) the
 * title. Every text comes from the view model's localize, or is filled into a label template with
 * StringFormatter.format.
 */
package solvonia;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.analytics2.CheckoutLabel;

import kotlin.NoWhenBranchMatchedException;

import app.support2.StringFormatter;

import navigation.NavigationIcon;

import java.util.Map;

public final class CheckoutMapper implements Function1
{
    /**
     * Selects the branch of invoke and stays fixed for the life of the instance.
     */
    public final int index;
    /**
     * Supplies localized strings and, for index 2, the current checkout state.
     */
    public final CheckoutViewModel viewModel;

    public CheckoutMapper(CheckoutViewModel viewModel, int index)
    {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o)
    {
        // Each case casts o to the type its LiveData carries, so a value of another type fails
        // with ClassCastException.
        switch (index)
        {
            case 0:
            {
                final CheckoutState checkoutState = (CheckoutState) o;
                CheckoutViewModel this_ = this.viewModel;
                // Fails fast when the mapper was built without a view model.
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Stays empty for states that have no progress text, such as InProgressState,
                // ScanItemState or ScanFailedState.
                String key = "";
                if (checkoutState instanceof CheckingOutState)
                {
                    String s = CheckoutLabel.CHECKOUT_PROGRESS_BAR.getKey();
                    Pair[] pairArr = new Pair[1];
                    String keyValue = CheckoutLabel.CHECKOUT_PROGRESS_BAR_INITIAL_STATE.getKey();
                    String stateText = this_.localize(keyValue);
                    pairArr[0] = new Pair("state", stateText);
                    // The progress-bar label is a template whose state placeholder receives the
                    // localized state name, so while checking out the bar shows the initial-state
                    // text inside the shared label.
                    key = StringFormatter.format(this_, s, MapsKt.hashMapOf(pairArr));
                }
                else if (checkoutState instanceof DeactivatingState || Intrinsics.areEqual(checkoutState, SecurityDeactivationState.INSTANCE))
                {
                    // Both deactivation states share the deactivate text. DeactivatingState is
                    // tested with instanceof, while SecurityDeactivationState is tested by
                    // equality with its singleton.
                    String s = CheckoutLabel.CHECKOUT_PROGRESS_BAR.getKey();
                    Pair[] pairArr = new Pair[1];
                    CheckoutLabel checkoutLabel = CheckoutLabel.CHECKOUT_PROGRESS_BAR_DEACTIVATE_STATE;
                    String keyValue = checkoutLabel.getKey();
                    String stateText = this_.localize(keyValue);
                    pairArr[0] = new Pair("state", stateText);
                    key = StringFormatter.format(this_, s, MapsKt.hashMapOf(pairArr));
                }
                else if (checkoutState instanceof CompletedState)
                {
                    String checkoutLabel = CheckoutLabel.CHECKOUT_PROGRESS_BAR.getKey();
                    Pair[] pairArr = new Pair[1];
                    String keyValue = CheckoutLabel.CHECKOUT_PROGRESS_BAR_COMPLETED_STATE.getKey();
                    String stateText = this_.localize(keyValue);
                    pairArr[0] = new Pair("state", stateText);
                    key = StringFormatter.format(this_, checkoutLabel, MapsKt.hashMapOf(pairArr));
                }
                // Either the formatted text or, when no branch matched, the empty string.
                return key;
            }
            case 1:
            {
                CheckoutState checkoutState = (CheckoutState) o;
                CheckoutViewModel this_ = this.viewModel;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Empty for every state except the two deactivation states and CompletedState, so
                // the status line is blank while checking out or scanning.
                String key = "";
                if (checkoutState instanceof SecurityDeactivationState || Intrinsics.areEqual(checkoutState, DeactivatingState.INSTANCE))
                {
                    String keyValue = CheckoutLabel.CHECKOUT_CHECKING_OUT_STATUS.getKey();
                    // In either deactivation state the status reads as checking out; the
                    // checked-out status appears only in CompletedState.
                    key = this_.localize(keyValue);
                }
                else
                {
                    if (checkoutState instanceof CompletedState)
                    {
                        String key2 = CheckoutLabel.CHECKOUT_CHECKED_OUT_STATUS.getKey();
                        key = this_.localize(key2);
                    }
                }
                return key;
            }
            case 2:
            {
                final CheckoutState checkoutState = (CheckoutState) o;
                CheckoutViewModel this_ = this.viewModel;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Decides from the view model's checkoutState value, not from o, the state this
                // mapper was given.
                androidx.lifecycle.LiveData stateData = this_.checkoutState;
                Object value = stateData.getValue();
                boolean notSecurityDeactivation = !Intrinsics.areEqual(value, SecurityDeactivationState.INSTANCE);
                // Close is offered in every state except the two deactivation states, where the
                // icon is hidden. For example, DeactivatingState gives NONE, while a null state
                // value gives CLOSE.
                if (notSecurityDeactivation && !Intrinsics.areEqual(value, DeactivatingState.INSTANCE))
                {
                    return NavigationIcon.CLOSE;
                }
                return NavigationIcon.NONE;
            }
            case 3:
            {
                CheckoutViewModel this_ = this.viewModel;
                // Unboxes the count; a null count throws NullPointerException.
                int count = (Integer) o;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                String key = CheckoutLabel.CHECKOUT_VIEW_ALL_ITEMS.getKey();
                Pair[] pairArr = new Pair[1];
                String valueOf = String.valueOf(count);
                // Fills the count placeholder, so a count of 3 is inserted as the string "3".
                pairArr[0] = new Pair("count", valueOf);
                Map map = MapsKt.hashMapOf(pairArr);
                return StringFormatter.format(this_, key, map);
            }
            default:
            {
                final CheckoutState checkoutState = (CheckoutState) o;
                CheckoutViewModel this_ = this.viewModel;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                String key = null;
                // CheckingOutState and ScanFailedState share the default title; each other state
                // is matched against its singleton below.
                if (!(checkoutState instanceof CheckingOutState) && !Intrinsics.areEqual(checkoutState, ScanFailedState.INSTANCE))
                {
                    if (Intrinsics.areEqual(checkoutState, ScanItemState.INSTANCE))
                    {
                        String s = CheckoutLabel.CHECKOUT_SCAN_ITEM_TITLE.getKey();
                        return this_.localize(s);
                    }
                    if (Intrinsics.areEqual(checkoutState, InProgressState.INSTANCE))
                    {
                        String s = CheckoutLabel.CHECKOUT_IN_PROGRESS_TITLE.getKey();
                        return this_.localize(s);
                    }
                    if (Intrinsics.areEqual(checkoutState, SecurityDeactivationState.INSTANCE))
                    {
                        String s = CheckoutLabel.CHECKOUT_DEACTIVATE_SECURITY_TITLE.getKey();
                        return this_.localize(s);
                    }
                    if (Intrinsics.areEqual(checkoutState, DeactivatingState.INSTANCE))
                    {
                        // DeactivatingState reuses the same deactivate-security title as
                        // SecurityDeactivationState.
                        String s = CheckoutLabel.CHECKOUT_DEACTIVATE_SECURITY_TITLE.getKey();
                        return this_.localize(s);
                    }
                    if (Intrinsics.areEqual(checkoutState, CompletedState.INSTANCE))
                    {
                        String s = CheckoutLabel.CHECKOUT_SUCCESS_MESSAGE.getKey();
                        return this_.localize(s);
                    }
                    // Any state not listed, including a null input, ends here with
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                String s = CheckoutLabel.CHECKOUT_DEFAULT_TITLE.getKey();
                key = this_.localize(s);
                return key;
            }
        }
    }
}
