/*
 * A Function0 with two jobs chosen by its constructor. Kind 0 makes a shelf row's arrow image
 * visible and sets it to the icon for the item's bib format. Kind 1 runs after a rating result: it
 * shows a success message for the rating state, copies the rate onto the shelf item, hands the
 * item to the rating sheet's view model and dismisses the sheet. Source and extra hold different
 * types for each kind, and the constructor sets kind so the casts in invoke match.
 */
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.NoWhenBranchMatchedException;

public final class ShelfRowAction implements Function0 {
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
    public final Object invoke() {
        String string;
        switch (this.kind) {
            case 0:
                ShelfRowBinding binding = (ShelfRowBinding) this.source;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ShelfRowItem data = this.item;
                Intrinsics.checkNotNullParameter(data, "$data");
                HomeFragment homeFragment = (HomeFragment) this.extra;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ImageView bindHoldsIcon = (ImageView) binding.arrowView;
                // Visibility 0 is View.VISIBLE. The arrow is shown even when there is no bib data
                // or format, in which case it keeps its current drawable.
                bindHoldsIcon.setVisibility(0);
                BibsData bibsData = data.getBibData();
                if (bibsData != null) {
                    MaterialType2 it = bibsData.getBibFormat();
                    if (it != null) {
                        // The icon resource comes from FormatIconMapper and is loaded with the
                        // fragment's context. requireContext throws if the fragment is not
                        // attached.
                        bindHoldsIcon.setImageDrawable(AppCompatResources.getDrawable(homeFragment.requireContext(), FormatIconMapper.iconFor(it)));
                    }
                }
                return Unit.INSTANCE;
            default:
                RatingCommentDialogFragment dialog = (RatingCommentDialogFragment) this.source;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                RatingModel rate = (RatingModel) this.extra;
                Intrinsics.checkNotNullParameter(rate, "$rate");
                ShelfRowItem data2 = this.item;
                Intrinsics.checkNotNullParameter(data2, "$data");
                RatingState state = rate.getState();
                // NONE gives an empty message, which is still shown as a success. Any state
                // outside the four listed throws NoWhenBranchMatchedException.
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
                dialog.showMessage(string, Severity.SUCCESS);
                RatingSheetFragment ratingSheetFragment = dialog.adapter;
                // Without a rating sheet, the message is still shown, but the item is not updated
                // and nothing is dismissed.
                if (ratingSheetFragment != null) {
                    // The rate is copied onto the item before the item is handed to the view
                    // model, so the model gets the new rating. The sheet is dismissed only after
                    // that.
                    data2.setUserRating(rate.getRate());
                    ratingSheetFragment.getViewModel().rateModel2 = data2;
                    ratingSheetFragment.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
