/*
 * Passes a click on a section row's view to the view holder's SectionActionListener for one fixed
 * model. A handler built with 0 sends an edit request and any other value sends a remove request.
 * The clicked view is only null-checked, and each call returns Unit.
 */
package app.home2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;

import com.selsanex.core.datamodels.HomeCustomizationDataModel;

public final class SectionClickHandler implements Function1 {
    // 0 runs the edit action, any other value the remove action.
    public final int variant;
    /**
     * Model fixed when the handler was created; a row showing a different model needs a new
     * handler to report it.
     */
    public final HomeCustomizationDataModel model;
    public final SectionViewHolder viewHolder;

    public SectionClickHandler(SectionViewHolder sectionViewHolder, HomeCustomizationDataModel homeCustomizationDataModel, int i) {
        this.variant = i;
        this.viewHolder = sectionViewHolder;
        this.model = homeCustomizationDataModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        SectionViewHolder sectionViewHolder = this.viewHolder;
        // The cast happens before the switch, so an argument that is not a View throws
        // ClassCastException in either variant.
        View it = (View) obj;
        HomeCustomizationDataModel model = this.model;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(sectionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(it, "it");
                sectionViewHolder.clickListener.onSectionEditRequested(model);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(sectionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(it, "it");
                sectionViewHolder.clickListener.onSectionRemoveRequested(model);
                return Unit.INSTANCE;
        }
    }
}
