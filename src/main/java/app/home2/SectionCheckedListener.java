/*
 * Keeps a home-section row's accessibility descriptions in step with its visibility checkbox and
 * passes user toggles on. On every check change it formats a shown or hidden string, with the
 * section header as the name argument, and sets it on both the row root and the checkbox. Only
 * when the button reports that it is pressed does it write the new state into the model and notify
 * the view holder's SectionActionListener.
 */
package app.home2;

import app.ui.binding2.HomeCustomizationItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import app.support2.StringFormatter;

import app.analytics2.ProfileStrings;

import app.localization.LocalizedText;

import android.view.View;
import android.widget.CompoundButton;

import com.selsanex.core.datamodels.HomeCustomizationDataModel;

public final class SectionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeCustomizationItemBinding binding;
    public final HomeCustomizationDataModel model;
    /**
     * Section name inserted into the description under the key name.
     */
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
        Intrinsics.checkNotNullParameter(sectionViewHolder, "this$0");
        String header = this.header;
        Intrinsics.checkNotNullParameter(header, "$header");
        HomeCustomizationItemBinding this_apply = this.binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        HomeCustomizationDataModel model = this.model;
        Intrinsics.checkNotNullParameter(model, "$model");
        // The strings come from the view holder, which stores the HomeCustomizationViewModel as
        // its LocalizedText.
        LocalizedText localizedText = sectionViewHolder.strings;
        View view = this_apply.visibleCheckBox;
        View view2 = this_apply.root;
        // Both branches put the same text on the root and the checkbox, so the row and its
        // checkbox always describe the same state.
        if (z) {
            String description = StringFormatter.format(localizedText, ProfileStrings.SHOWN_SECTION.getKey(), MapsKt.hashMapOf(new Pair("name", header)));
            view2.setContentDescription(description);
            view.setContentDescription(description);
        } else {
            String description = StringFormatter.format(localizedText, ProfileStrings.HIDDEN_SECTION.getKey(), MapsKt.hashMapOf(new Pair("name", header)));
            view2.setContentDescription(description);
            view.setContentDescription(description);
        }
        // Only user taps change the model; programmatic updates just refresh the descriptions.
        if (compoundButton.isPressed()) {
            // The model is updated before the listener runs, so the listener receives the new
            // visibility.
            model.setVisible(z);
            sectionViewHolder.clickListener.onSectionVisibilityChanged(model);
        }
    }
}
