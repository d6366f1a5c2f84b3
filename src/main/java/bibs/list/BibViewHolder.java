/*
 * Holds one inflated bib row binding together with the strings source, format-label map and click
 * function that BibsResultsAdapter hands it. onBindViewHolder and the row's click action read
 * these per row.
 */
package bibs.list;

import databinding.ItemBibBinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import app.localization.LocalizedText;
import kotlin.jvm.functions.Function1;

public final class BibViewHolder extends RecyclerView.ViewHolder {
    public final ItemBibBinding binding;
    public final LocalizedText stringsDataSource;
    public final Map formatLabels;
    public final Function1 onBibClicked;

    public BibViewHolder(ItemBibBinding binding, LocalizedText stringsDataSource, Map formatLabels, Function1 onBibClicked) {
        super(binding.getRoot());
        this.binding = binding;
        this.stringsDataSource = stringsDataSource;
        this.formatLabels = formatLabels;
        this.onBibClicked = onBibClicked;
    }
}
