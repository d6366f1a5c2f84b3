package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchViewModel;

/**
 * Base for a recycler screen observing one field, with subclasses binding a SearchViewModel.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public SearchViewModel viewModel;

    public RecyclerViewBinding(Object bindingComponent, View view, RecyclerView rv) {
        super(1, view, bindingComponent);
        this.recyclerView = rv;
    }


    public abstract void setViewModel(SearchViewModel searchViewModel);

}
