/*
 * Holds one SearchFragment reference, fixed at construction, with no behaviour of its own.
 */
package app.search;

import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;

public final class SearchFragmentHolder {
    public final SearchFragment fragment;

    public SearchFragmentHolder(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }
}
