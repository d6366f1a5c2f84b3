/*
 * Holds a subtitle row's binding together with the shelves view model, kept as localized text, and
 * a click listener, so binding code can reach all three from the holder.
 */
package app.ui.adapters;

import app.localization.LocalizedText;

import app.shelves.ShelvesViewModel;

import app.ui.binding2.SubtitleBinding;

import app.ui.list.ItemClickListener;

import androidx.recyclerview.widget.RecyclerView;

public final class DataHolder2 extends RecyclerView.ViewHolder {
    public final SubtitleBinding binding;
    public final ItemClickListener callback;
    public final LocalizedText strings;

    public DataHolder2(SubtitleBinding subtitleBinding, ShelvesViewModel shelvesViewModel, ItemClickListener listener) {
        super(subtitleBinding.getRoot());
        this.binding = subtitleBinding;
        this.strings = shelvesViewModel;
        this.callback = listener;
    }
}
