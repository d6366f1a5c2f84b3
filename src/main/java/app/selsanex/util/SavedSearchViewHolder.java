/*
 * Row holder for one saved search. It keeps the row binding, the listener that click actions
 * report to, and the view model used for localized strings; the binding's root becomes the item
 * view.
 */
package app.selsanex.util;

import app.ui.binding2.SavedSearchBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.localization.LocalizedText;

public final class SavedSearchViewHolder extends RecyclerView.ViewHolder {
    public final SavedSearchBinding binding;
    public final SavedSearchActionListener listener;
    public final LocalizedText strings;

    public SavedSearchViewHolder(SavedSearchBinding binding, Dispatcher listener, SavedSearchViewModel stringsDataSource) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.strings = stringsDataSource;
    }
}
