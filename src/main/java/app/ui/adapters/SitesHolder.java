/*
 * Holds a row whose binding contains a recycler, along with the shelves view model kept as
 * localized text, a map and a function, all stored unchanged from the constructor for the code
 * that binds the row.
 */
package app.ui.adapters;

import kotlin.jvm.functions.Function1;

import app.localization.LocalizedText;

import app.shelves.ShelvesViewModel;

import app.ui.binding2.RecyclerBinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

public final class SitesHolder extends RecyclerView.ViewHolder {
    public final RecyclerBinding binding;
    public final Map map;
    public final LocalizedText strings;
    public final Function1 theme;

    public SitesHolder(RecyclerBinding recyclerBinding, ShelvesViewModel shelvesViewModel, Map pos, Function1 theme) {
        super(recyclerBinding.getRoot());
        this.binding = recyclerBinding;
        this.strings = shelvesViewModel;
        this.map = pos;
        this.theme = theme;
    }
}
