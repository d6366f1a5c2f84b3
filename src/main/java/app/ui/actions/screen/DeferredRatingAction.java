/*
 * Reports the result of a rating action on a home screen row. For kind 0, invoke casts its four
 * stored objects to a row holder, a rating model, the home fragment and a row item. It shows a
 * success message on the row that matches the rating state. Then, if the fragment holds a rating
 * sheet, it writes the new rate into the row item, hands the item to the sheet's view model and
 * dismisses the sheet. Any other kind throws IllegalArgumentException.
 */
package app.ui.actions.screen;

import app.ui.actions.HomeSectionHolder;
import app.download.RatingSheetFragment;
import app.ui.binding2.ShelfRowBinding;
import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.RatingState;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

/**
 * kind 0 reports a rating result on a home section row. Any other kind merges two LiveData values
 * into result.
 */
public final class DeferredRatingAction implements Function0 {
    /**
     * Only 0 has a branch in invoke; any other value throws when the action is invoked, not when
     * it is constructed.
     */
    public final int kind;
    public final Object owner;
    public final Object model;
    public final Object fragment;
    public final Object item;

    /**
     * kind is the last argument, after the four objects that case 0 casts.
     */
    public DeferredRatingAction(Object owner, Object model, Object fragment, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        String string;
        switch (this.kind) {
            case 0:
                HomeSectionHolder holder = (HomeSectionHolder) this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                RatingModel rate = (RatingModel) this.model;
                Intrinsics.checkNotNullParameter(rate, "$rate");
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$1");
                ShelfRowItem data = (ShelfRowItem) this.item;
                Intrinsics.checkNotNullParameter(data, "$data");
                // This read has no effect on the logic.
                int stable = HomeSectionHolder.$stable;
                // Each state maps to a fixed message; NONE yields an empty string that is still
                // passed to showMessage.
                RatingState state = rate.getState();
                switch (state) {
                    case POSTED:
                        string = "Successfully rated";
                        break;
                    case UPDATED:
                        string = "Successfully updated rating";
                        break;
                    case DELETED:
                        string = "Successfully deleted rating";
                        break;
                    case NONE:
                        string = "";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                FrameLayoutButton root = (FrameLayoutButton) ((ShelfRowBinding) holder.binding).root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The message is shown on the row's root view, so the row must still be attached
                // when this runs.
                ViewUtilsKt.showMessage(root, string, Severity.SUCCESS, 28);
                // A null helper means there is no rating sheet to close, so only the message is
                // shown and data keeps its old rating.
                RatingSheetFragment ratingSheetFragment = homeFragment.tooltipHelper;
                if (ratingSheetFragment != null) {
                    // The rate is copied into data before data is given to the sheet's view model,
                    // so the model already holds the updated rating when the sheet is dismissed.
                    data.setUserRating(rate.getRate());
                    ratingSheetFragment.getViewModel().rateModel2 = data;
                    ratingSheetFragment.dismiss();
                }
                return Unit.INSTANCE;
            default:
                // For example, kind 2 throws with the message "kind 2".
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
