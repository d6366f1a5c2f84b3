package app.home2;

import app.ui.binding2.HomeCustomizationItemBinding;

import J7.y_2;

import app.support2.StringFormatter;

import app.analytics2.ProfileStrings;

import app.localization.LocalizedText;

import W7.j_2;

import android.view.View;
import android.widget.CompoundButton;

import com.selsanex.core.datamodels.HomeCustomizationDataModel;

/**
 * Keeps the content descriptions of the row and its checkbox in step with the checked state.
 */
public final class SectionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeCustomizationItemBinding binding;
    public final HomeCustomizationDataModel model;
    public final String header;
    public final SectionViewHolder viewHolder;

    public SectionCheckedListener(SectionViewHolder sectionViewHolder, String str, HomeCustomizationItemBinding homeCustomizationItemBinding, HomeCustomizationDataModel homeCustomizationDataModel) {
        this.viewHolder = sectionViewHolder;
        this.header = str;
        this.binding = homeCustomizationItemBinding;
        this.model = homeCustomizationDataModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SectionViewHolder sectionViewHolder = this.viewHolder;
        j_2.f("this$0", sectionViewHolder);
        String header = this.header;
        j_2.f("$header", header);
        HomeCustomizationItemBinding this_apply = this.binding;
        j_2.f("$this_apply", this_apply);
        HomeCustomizationDataModel model = this.model;
        j_2.f("$model", model);
        LocalizedText localizedText = sectionViewHolder.strings;
        View view = this_apply.visibleCheckBox;
        View view2 = this_apply.root;
        // Both views get the same text. It is built from the shown or hidden string key, with
        // header as the name argument.
        if (z) {
            String description = StringFormatter.format(localizedText, ProfileStrings.SHOWN_SECTION.getKey(), y_2.c(new I7.i_2("name", header)));
            view2.setContentDescription(description);
            view.setContentDescription(description);
        } else {
            String description = StringFormatter.format(localizedText, ProfileStrings.HIDDEN_SECTION.getKey(), y_2.c(new I7.i_2("name", header)));
            view2.setContentDescription(description);
            view.setContentDescription(description);
        }
        // Only user taps change the model; programmatic updates just refresh the descriptions.
        if (compoundButton.isPressed()) {
            // The model is updated before the listener is called, so the listener sees the new
            // visibility.
            model.setVisible(z);
            sectionViewHolder.clickListener.onSectionVisibilityChanged(model);
        }
    }
}
