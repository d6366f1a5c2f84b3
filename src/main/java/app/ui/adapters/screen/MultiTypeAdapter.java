/*
 * Serves shelf rows only: type is always 0, and every switch has just a default branch, so type
 * never changes what runs. Rows are matched by label, and equals decides whether a matched row
 * must be rebound. Binding sets the shelf on the data binding, builds the row's accessibility text
 * and role, attaches a click action and applies the bindings at once.
 */
package app.ui.adapters.screen;

import app.shelves.Shelf;
import app.shelves.ShelvesDialogCardListener;
import app.shelves.ShelvesViewModel;

import app.ui.adapters.DataHolder2;

import app.ui.binding2.SizedLabelBinding2;
import app.ui.binding2.SubtitleBinding;

import app.view.util.ViewUtilsKt;

import app.ui.actions.ClickHandler;

import app.ui.list.BaseListAdapter;
import app.ui.list.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * MyShelvesFragment's copy of the merged adapter: the shelf rows (mode 0). The ratings mode stands in
 * app.ui.adapters.MultiTypeAdapter, the system messages mode in app.ui.adapters.messages.
 */
public final class MultiTypeAdapter extends BaseListAdapter {
    /** Holds the ShelvesViewModel, which the shelf holders get. */
    public final Object source;
    // 0: shelves
    public final int type;

    /**
     * The view model is passed to every holder this adapter creates, and the callback goes to the
     * base class as its item listener.
     */
    public MultiTypeAdapter(ShelvesViewModel shelvesViewModel, ShelvesDialogCardListener callback) {
        super(Shelf.class, callback);
        this.type = 0;
        this.source = shelvesViewModel;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            default:
                // Shelf.equals decides whether a row with the same label is rebound.
                return ((Shelf) obj).equals((Shelf) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            default: {
                Shelf shelf = (Shelf) obj;
                Shelf shelf2 = (Shelf) obj2;
                // Two shelves with equal labels are the same row even if their values differ.
                // areEqual also treats two null labels as equal.
                return Intrinsics.areEqual(shelf.label, shelf2.label);
            }
        }
    }

    @Override
    public final void bindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder) {
        switch (this.type) {
            default: {
                Shelf shelf = (Shelf) obj;
                DataHolder2 dataHolder2 = (DataHolder2) viewHolder;
                ViewDataBinding viewDataBinding = dataHolder2.binding;
                ((SizedLabelBinding2) viewDataBinding).setShelf(shelf);
                // Screen readers read label and value together: label "Wishlist" with value 2
                // gives "Wishlist, 2".
                String str = shelf.label + ", " + shelf.value;
                View view = viewDataBinding.getRoot();
                view.setContentDescription(str);
                ViewUtilsKt.setRoleDescription(view, dataHolder2.strings);
                // The click action gets the holder and the shelf, with selector 18 choosing the
                // handler's branch.
                ViewUtilsKt.setOnClickAction(view, new ClickHandler(dataHolder2, 18, shelf));
                // Applies the bound shelf now, so a recycled row never shows the previous shelf
                // for a frame.
                viewDataBinding.executePendingBindings();
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Object obj = this.source;
        // The listener from the base class goes to the shelf holders.
        ItemClickListener itemClickListener = this.listener;
        int i = this.type;
        switch (i) {
            default: {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                SubtitleBinding subtitleBinding = SubtitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new DataHolder2(subtitleBinding, (ShelvesViewModel) obj, itemClickListener);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            default:
                // The same shelf layout resource is returned for every type.
                return 2131558556;
        }
    }
}
