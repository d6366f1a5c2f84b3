/*
 * Supplies a fallback for one home shelf row as a no-argument function. When invoked, it makes the
 * row's arrowView image visible. If the item has bib data with a format, it sets that view to the
 * format's icon, found by FormatIconMapper and loaded through the HomeFragment's context. The
 * single constructor fixes kind at 0, and the switch sends any kind to that branch.
 */
package app.ui.actions.home;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.NoWhenBranchMatchedException;

/**
 * The home shelf row's kind 0: shows the format icon on a shelf row whose cover could not be
 * loaded. The rating dialog's kind 1 is in app.ui.actions.ShelfRowAction.
 */
public final class ShelfRowAction implements Function0 {
    public final int kind;
    public final Object source;
    public final Object extra;
    public final ShelfRowItem item;

    /**
     * The binding, item and fragment are captured here and used only when invoke runs. By then the
     * fragment must be attached, because requireContext throws otherwise.
     */
    public ShelfRowAction(ShelfRowBinding shelfRowBinding, ShelfRowItem shelfRowItem, HomeFragment homeFragment) {
        this.kind = 0;
        this.source = shelfRowBinding;
        this.item = shelfRowItem;
        this.extra = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
            case 0:
                ShelfRowBinding binding = (ShelfRowBinding) this.source;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ShelfRowItem data = this.item;
                Intrinsics.checkNotNullParameter(data, "$data");
                HomeFragment homeFragment = (HomeFragment) this.extra;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ImageView bindHoldsIcon = (ImageView) binding.arrowView;
                // The view is made visible before any drawable is chosen. An item with no bib data
                // or no format still shows the view, with whatever image it already held.
                bindHoldsIcon.setVisibility(0);
                BibsData bibsData = data.getBibData();
                if (bibsData != null) {
                    MaterialType2 it = bibsData.getBibFormat();
                    if (it != null) {
                        // The icon is set only when both the bib data and its format are non-null.
                        bindHoldsIcon.setImageDrawable(AppCompatResources.getDrawable(homeFragment.requireContext(), FormatIconMapper.iconFor(it)));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
