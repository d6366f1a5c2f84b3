/*
 * Holds a list screen's views (a header binding, a footer binding, a RecyclerView and a Toolbar)
 * together with its ListViewModel. Subclasses implement setViewModel and the binding logic, and
 * inflate builds the concrete binding from the list layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.borrowing.ListViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

    /**
     * Zero means no view ids are mapped for this layout.
     */
    public static final int sViewsWithIds;
    public ListViewModel mViewModel;
    public final ActionButtonsBinding header;
    public final ShimmerLoadingBinding2 footer;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        sViewsWithIds = 0;
    }

    public ListScreenBinding(Object bindingComponent, View view, ActionButtonsBinding swipeHeader,
            ShimmerLoadingBinding2 shimmerLoading, RecyclerView recyclerView, Toolbar toolbar) {
        super(3, view, bindingComponent);
        this.header = swipeHeader;
        this.footer = shimmerLoading;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Names the fragments read these views by.
        this.listView = recyclerView;
    }

    /**
     * Inflates the list layout, attaching to root only when attachToRoot is true.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_borrowing, root, attachToRoot, null);
    }

    // Views under the names the fragments read them by (set in the constructor).
    public RecyclerView listView;

    /** Sets the view model the screen's bindings read (results, title, retry). */
    public abstract void setViewModel(ListViewModel viewModel);

    /**
     * Returns mViewModel as last stored; it is null until one has been set.
     */
    public ListViewModel getViewModel() {
        return mViewModel;
    }
}
