/*
 * Row holder that keeps the TitleSubtitleBinding it was built from, so the code that binds the row
 * can reach its views directly.
 */
package ui.holders;

import app.ui.binding2.TitleSubtitleBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final TitleSubtitleBinding binding;

    public BannerViewHolder(TitleSubtitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
