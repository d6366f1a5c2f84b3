/*
 * Abstract base for the shelves list screen's binding: a toolbar, a RecyclerView, an included
 * loading-shimmer binding, and a ShelvesViewModel variable. inflate builds the binding from the
 * fragment_my_shelves layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shelves.ShelvesViewModel;

public abstract class ListToolbarBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public ShelvesViewModel viewModel;
    public final LoadingShimmerBinding emptyState;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ListToolbarBinding(Object bindingComponent, View view, LoadingShimmerBinding emptyState, RecyclerView recyclerView, Toolbar toolbar) {
        // Reserves two local observable slots, which subclasses register LiveData or child
        // bindings into.
        super(2, view, bindingComponent);
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ListToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component, so the default one is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_shelves, root, attachToRoot, null);
    }
}
