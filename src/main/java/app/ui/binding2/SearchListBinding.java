/*
 * Base for the members screen over fragment_members. It holds a toolbar, a search view, a
 * RecyclerView, two included bindings and a StartupViewModel slot. The empty-error include and the
 * search view are also stored under a second name, and both names refer to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import account.StartupViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT;
    public final CheckableBinding2 emptyStateBinding;
    public final ActionButtonsBinding emptyView;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final Toolbar toolbar;
    public StartupViewModel viewModel;
    /** The names the members screen's generated binding reads the empty-error include and the search view by. */
    public final ActionButtonsBinding resultsBinding;
    public final SearchView search;

    public SearchListBinding(Object bindable, View view, ActionButtonsBinding emptyErrorBinding2, CheckableBinding2 actionBarIncludeBinding, RecyclerView recyclerView, SearchView searchView, Toolbar toolbar) {
        // 3 is the number of observable-field slots the base class reserves for this binding.
        super(3, view, bindable);
        this.emptyView = emptyErrorBinding2;
        this.emptyStateBinding = actionBarIncludeBinding;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        // resultsBinding is the same object as emptyView, and search is the same object as
        // searchView. Both pairs are final.
        this.resultsBinding = emptyErrorBinding2;
        this.search = searchView;
    }

    static {
        DEFAULT_VARIANT = 0;
    }

    public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_members, root, attachToRoot, null);
    }
}
