package app.barcode.internal;

import android.view.View;

import app.ui.binding2.BibsItemBinding;

import com.selsanex.core.datamodels.BibsData;

/**
 * Shows a bib row without a usable cover: the cover image is hidden and the title placeholder
 * (which the row binding fills with the bib's title) is shown.
 */
public final class BibsBinder {
    private BibsBinder() {
    }

    public static void bind(BibsData bibsData, BibsItemBinding binding) {
        binding.arrowView.setVisibility(View.GONE);
        binding.placeholderView.setVisibility(View.VISIBLE);
    }
}
