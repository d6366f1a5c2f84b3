package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchViewModel;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding of the search results screen (search_main_content_layout): the results list with its
 * count label, the selected filters, the filter and save buttons and the included pagination
 * controls. canLoadMore and viewModel are the bound values.
 */
/* The same layout's base under its other name, BodyBinding, which the search screen's binding holds it as. */
public abstract class AbstractPaginationScreenBinding extends BodyBinding {
    public final MaterialButton filterButton;
    public final FilterBarBinding paginationBinding;
    public final TextView resultsLabel;
    public final MaterialButton saveSearchButton;
    public final RecyclerView searchResultsList;
    public final FlexboxLayout selectedFiltersLayout;
    public final NestedScrollView scrollView;
    public Boolean canLoadMore;
    public SearchViewModel viewModel;

    public AbstractPaginationScreenBinding(Object bindingComponent, View root, MaterialButton filterButton,
            FilterBarBinding paginationBinding, TextView resultsLabel, MaterialButton saveSearchButton,
            RecyclerView searchResultsList, FlexboxLayout selectedFiltersLayout, NestedScrollView scrollView) {
        // Five observed slots: four LiveData of the view model and the included controls.
        super(5, bindingComponent, root);
        this.filterButton = filterButton;
        this.paginationBinding = paginationBinding;
        this.resultsLabel = resultsLabel;
        this.saveSearchButton = saveSearchButton;
        this.searchResultsList = searchResultsList;
        this.selectedFiltersLayout = selectedFiltersLayout;
        this.scrollView = scrollView;
    }

    public abstract void setCanLoadMore(Boolean canLoadMore);

    /** The search screen's name for the same value: the content shows on the catalog search tab. */
    @Override
    public void setIsSearch(boolean isSearch) {
        setCanLoadMore(isSearch);
    }
}
