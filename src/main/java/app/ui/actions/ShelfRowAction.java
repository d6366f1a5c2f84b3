package app.ui.actions;

import android.widget.ImageView;

import app.analytics2.MaterialType2;
import app.barcode.internal.FormatIconMapper;
import app.download.RatingSheetFragment;
import app.ui.binding2.ShelfRowBinding;
import app.view.util.Severity;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.RatingState;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.viewhelpers.RatingCommentDialogFragment;

/**
 * kind is fixed by which constructor is used: 0 shows the format icon on a shelf row, 1 handles
 * the result of a rating dialog.
 */
public final class ShelfRowAction implements V7.a_2 {
    public final int kind;
    public final Object source;
    public final Object extra;
    public final ShelfRowItem item;

    public ShelfRowAction(ShelfRowBinding shelfRowBinding, ShelfRowItem shelfRowItem, HomeFragment homeFragment) {
        this.kind = 0;
        this.source = shelfRowBinding;
        this.item = shelfRowItem;
        this.extra = homeFragment;
    }

    public ShelfRowAction(RatingCommentDialogFragment ratingCommentDialogFragment, RatingModel ratingModel, ShelfRowItem shelfRowItem) {
        this.kind = 1;
        this.source = ratingCommentDialogFragment;
        this.extra = ratingModel;
        this.item = shelfRowItem;
    }

    @Override
    public final Object a() {
        String string;
        switch (this.kind) {
            case 0:
                ShelfRowBinding binding = (ShelfRowBinding) this.source;
                W7.j_2.f("$this_apply", binding);
                ShelfRowItem data = this.item;
                W7.j_2.f("$data", data);
                HomeFragment homeFragment = (HomeFragment) this.extra;
                W7.j_2.f("this$0", homeFragment);
                ImageView bindHoldsIcon = (ImageView) binding.holdsIcon;
                // The holds icon is shown even when there is no bib data or format, and in that
                // case it keeps whatever drawable it already has.
                bindHoldsIcon.setVisibility(0);
                BibsData bibsData = data.getBibData();
                if (bibsData != null) {
                    MaterialType2 it = bibsData.getBibFormat();
                    if (it != null) {
                        bindHoldsIcon.setImageDrawable(V.a_2.b(homeFragment.X(), FormatIconMapper.iconFor(it)));
                    }
                }
                return I7.q_2.a;
            default:
                RatingCommentDialogFragment dialog = (RatingCommentDialogFragment) this.source;
                W7.j_2.f("this$0", dialog);
                RatingModel rate = (RatingModel) this.extra;
                W7.j_2.f("$rate", rate);
                ShelfRowItem data2 = this.item;
                W7.j_2.f("$data", data2);
                RatingState state = rate.getState();
                // NONE maps to an empty message, which is still shown with success severity.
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
                    // Reached only if RatingState gains a value this switch does not list.
                    default:
                        throw new I5.w_2(0);
                }
                dialog.showMessage(string, Severity.SUCCESS);
                RatingSheetFragment ratingSheetFragment = dialog.adapter;
                // Without an attached rating sheet, the message is still shown, but the item's
                // user rating is not updated.
                if (ratingSheetFragment != null) {
                    // The new rating is written into the item before it is handed to the sheet's
                    // view model, so the refresh in e0 sees the updated value.
                    data2.setUserRating(rate.getRate());
                    ratingSheetFragment.getViewModel().rateModel2 = data2;
                    ratingSheetFragment.e0();
                }
                return I7.q_2.a;
        }
    }
}
