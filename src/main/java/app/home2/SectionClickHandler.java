package app.home2;

import I7.q_2;

import W7.j_2;

import android.view.View;

import com.selsanex.core.datamodels.HomeCustomizationDataModel;

/**
 * Turns a view click into a call on the holder's listener, using the model captured at
 * construction.
 */
public final class SectionClickHandler implements V7.b_2 {
    // 0 runs the edit action, any other value the remove action.
    public final int variant;
    public final HomeCustomizationDataModel model;
    public final SectionViewHolder viewHolder;

    public SectionClickHandler(SectionViewHolder sectionViewHolder, HomeCustomizationDataModel homeCustomizationDataModel, int i) {
        this.variant = i;
        this.viewHolder = sectionViewHolder;
        this.model = homeCustomizationDataModel;
    }

    @Override
    public final Object f(Object obj) {
        int i = this.variant;
        SectionViewHolder sectionViewHolder = this.viewHolder;
        // obj must be a View. The view itself is not passed on, only the model.
        View it = (View) obj;
        HomeCustomizationDataModel model = this.model;
        switch (i) {
            case 0:
                j_2.f("this$0", sectionViewHolder);
                j_2.f("$model", model);
                j_2.f("it", it);
                sectionViewHolder.clickListener.onSectionEditRequested(model);
                return q_2.a;
            // Any variant other than 0, not just 1, requests removal.
            default:
                j_2.f("this$0", sectionViewHolder);
                j_2.f("$model", model);
                j_2.f("it", it);
                sectionViewHolder.clickListener.onSectionRemoveRequested(model);
                return q_2.a;
        }
    }
}
