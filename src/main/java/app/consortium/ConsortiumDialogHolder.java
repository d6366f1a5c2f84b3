package app.consortium;

import app.localization.LocalizedText;

import app.ui.binding2.ConsortiumMemberBaseBinding;

import app.ui.list.ItemClickListener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one consortium member row: it keeps the row binding, the click listener, the strings
 * for the accessibility label, the subdomain of the member now selected and the base URL of the
 * member icons, which ConsortiumAdapter reads at bind time.
 */
public final class ConsortiumDialogHolder extends RecyclerView.ViewHolder {
    public final ConsortiumMemberBaseBinding binding;
    public final ItemClickListener listener;
    public final LocalizedText strings;
    public final String currentSubdomain;
    public final String baseUrl;

    public ConsortiumDialogHolder(ConsortiumMemberBaseBinding binding, ItemClickListener listener, LocalizedText strings, String currentSubdomain, String baseUrl) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.strings = strings;
        this.currentSubdomain = currentSubdomain;
        this.baseUrl = baseUrl;
    }
}
