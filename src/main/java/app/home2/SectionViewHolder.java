/*
 * Holds one home-customization row's binding together with the strings, the optional label and
 * description resources and the action listener that the row's handlers read. The view model is
 * stored as the row's LocalizedText strings, and the Dispatcher passed in is stored as its
 * SectionActionListener.
 */
package app.home2;

import app.ui.binding2.HomeCustomizationItemBinding;

import app.selsanex.util.Dispatcher;

import app.localization.LocalizedText;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final HomeCustomizationItemBinding binding;
    public final SectionActionListener clickListener;
    /**
     * Nullable Integer; the constructor does not check it.
     */
    public final Integer descriptionRes;
    public final Integer labelRes;
    public final LocalizedText strings;

    public SectionViewHolder(HomeCustomizationItemBinding binding, HomeCustomizationViewModel stringsDataSource, Integer labelRes, Integer descriptionRes, Dispatcher clickListener) {
        // The binding's root becomes the ViewHolder's item view, so the binding is dereferenced
        // before any null check runs.
        super(binding.root);
        // Only the strings source and the listener are null-checked; the label and description
        // resources may be null.
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
        this.strings = stringsDataSource;
        this.labelRes = labelRes;
        this.descriptionRes = descriptionRes;
        this.clickListener = clickListener;
    }
}
