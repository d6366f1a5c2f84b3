package app.ui.actions;

import app.download.RatingSheetFragment;
import app.ui.binding2.ShelfRowBinding;
import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.RatingState;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;

/**
 * kind 0 reports a rating result on a home section row. Any other kind merges two LiveData values
 * into result.
 */
public final class DeferredRatingAction implements V7.a_2 {
    public final int kind;
    public final Object owner;
    public final Object model;
    public final Object fragment;
    public final Object item;

    public DeferredRatingAction(Object owner, Object model, Object fragment, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object a() {
        String string;
        switch (this.kind) {
            case 0:
                HomeSectionHolder holder = (HomeSectionHolder) this.owner;
                W7.j_2.f("this$0", holder);
                RatingModel rate = (RatingModel) this.model;
                W7.j_2.f("$rate", rate);
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                W7.j_2.f("this$1", homeFragment);
                ShelfRowItem data = (ShelfRowItem) this.item;
                W7.j_2.f("$data", data);
                // This read has no effect on the logic.
                int stable = HomeSectionHolder.$stable;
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
                        throw new I5.w_2(0);
                }
                FrameLayoutButton root = (FrameLayoutButton) ((ShelfRowBinding) holder.binding).root;
                W7.j_2.e("getRoot(...)", root);
                // The message is shown on the row's root view, so the row must still be attached
                // when this runs.
                ViewUtilsKt.showMessage(root, string, Severity.SUCCESS, 28);
                RatingSheetFragment ratingSheetFragment = homeFragment.tooltipHelper;
                if (ratingSheetFragment != null) {
                    data.setUserRating(rate.getRate());
                    ratingSheetFragment.getViewModel().rateModel2 = data;
                    ratingSheetFragment.e0();
                }
                return I7.q_2.a;
            default:
                androidx.lifecycle.D_2 result = (androidx.lifecycle.C_2) this.owner;
                W7.j_2.f("$result", result);
                V7.c_2 combiner = (V7.c_2) this.model;
                W7.j_2.f("$combiner", combiner);
                androidx.lifecycle.A_2 first = (androidx.lifecycle.A_2) this.fragment;
                W7.j_2.f("$first", first);
                androidx.lifecycle.A_2 second = (androidx.lifecycle.A_2) this.item;
                W7.j_2.f("$second", second);
                // Recomputes from the current values of both sources. Either one may still be null
                // if it has not emitted yet, and combiner must accept that.
                result.j(combiner.invoke(first.d(), second.d()));
                return I7.q_2.a;
        }
    }
}
