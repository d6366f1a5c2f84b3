package app.search;

import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;

import kotlin.jvm.functions.Function0;

/**
 * The filter button's click as the results binding hands it to bindFilterButton; it runs the
 * fragment's action of the same kind (1 opens the filter sheet).
 */
public final class FilterButtonCallback implements Function0 {
    public final SearchFragment fragment;
    public final int kind;

    public FilterButtonCallback(SearchFragment searchFragment, int kind) {
        this.fragment = searchFragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new SearchFragmentAction(this.fragment, this.kind).invoke();
    }
}
