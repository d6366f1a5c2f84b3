package app.home2;

import android.view.View;

import com.selsanex.core.datamodels.HomeCustomizationDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The click action of a customization row's move buttons: 0 moves the row's section one place
 * down, any other value one place up, in the order the screen's view model edits.
 */
public final class MoveSectionClickListener implements Function1 {
    public final SectionViewHolder viewHolder;
    public final HomeCustomizationDataModel model;
    public final int direction;

    public MoveSectionClickListener(SectionViewHolder viewHolder, HomeCustomizationDataModel model, int direction) {
        this.viewHolder = viewHolder;
        this.model = model;
        this.direction = direction;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The holder's strings source is the customize screen's view model.
        HomeCustomizationViewModel viewModel = (HomeCustomizationViewModel) viewHolder.strings;
        if (direction == 0) {
            viewModel.moveDown(model);
        } else {
            viewModel.moveUp(model);
        }
        return Unit.INSTANCE;
    }
}
