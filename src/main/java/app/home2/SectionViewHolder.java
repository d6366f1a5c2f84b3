package app.home2;

import app.ui.binding2.HomeCustomizationItemBinding;

import app.selsanex.util.Dispatcher;

import app.localization.LocalizedText;

import W7.j_2;

import androidx.recyclerview.widget.r0_2;

/**
 * Holds what each customization row needs. The view model also serves as the strings source.
 */
public final class SectionViewHolder extends r0_2 {
    public final HomeCustomizationItemBinding binding;
    public final SectionActionListener clickListener;
    public final Integer descriptionRes;
    public final Integer labelRes;
    public final LocalizedText strings;

    public SectionViewHolder(HomeCustomizationItemBinding binding, HomeCustomizationViewModel stringsDataSource, Integer labelRes, Integer descriptionRes, Dispatcher clickListener) {
        super(binding.root);
        j_2.f("stringsDataSource", stringsDataSource);
        // The dispatcher given here is stored as the listener for edit, remove and visibility
        // actions.
        j_2.f("clickListener", clickListener);
        this.binding = binding;
        this.strings = stringsDataSource;
        this.labelRes = labelRes;
        this.descriptionRes = descriptionRes;
        this.clickListener = clickListener;
    }
}
