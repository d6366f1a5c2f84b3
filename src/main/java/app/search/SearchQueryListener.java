/*
 * Connects the search bar and the saved-search list to SearchFragment and its view model.
 * Submitting on the search tab searches in place; on any other tab the query is stored and the
 * events search flow opens. Picking a saved search fills the field and reruns its request, setting
 * fragment and view model flags that make onQueryTextChange skip its live reload. Otherwise each
 * text change launches a reload coroutine.
 */
package app.search;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;
import app.barcode.internal.NavigationFactories;
import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.search.sheet.HeaderItem;
import app.search.sheet.SearchItem;
import app.support2.ListItem;
import app.ui.binding2.ScreenToolbarBindingBase;
import app.ui.binding2.SearchToolbarBinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import com.selsanex.core.datamodels.SavedSearch;
import com.selsanex.core.datamodels.requestmodel.SearchRequest;
import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.util.HashMap;

import kotlin.Pair;

/**
 * Query listener for the search bar. onQueryTextSubmit handles a submitted query, onQueryTextChange handles each text change.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchFragment fragment;

    public SearchQueryListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String query) {
        SearchFragment searchFragment = this.fragment;
        // The save button is updated first, with false and with a second flag that is false only
        // when the screen came from HOME.
        searchFragment.updateSaveButton(false, searchFragment.getNavArgs().from != NavigatedFrom.HOME);
        // A tab value other than SEARCH, including null, takes the events branch.
        if (searchFragment.getViewModel().currentTabData.getValue() == SearchMode.SEARCH) {
            // A null query is searched as an empty string, with no type, filters or sort.
            searchFragment.performSearch(query == null ? "" : query, null, null, null);
        } else {
            if (query == null) {
                query = "";
            }
            searchFragment.getViewModel().queryLive.setValue(query);
            SearchViewModel viewModel = searchFragment.getViewModel();
            // BIB is recorded as the navigation origin. The query goes into queryLive and also
            // into the flow arguments under the key query.
            viewModel.navigationOrigin = SearchDestination.BIB;
            NavigationFlow flow = NavigationFlow.EVENTS_SEARCH;
            HashMap map = MapsKt.hashMapOf(new Pair("query", query));
            Arguments arguments = new Arguments();
            arguments.hashMap = map;
            ActionDispatcher.navigate(searchFragment, NavigationFactories.createTitledFlow(arguments, Presenter.SEARCH, flow, query));
        }
        // Returning true marks the submit as handled, so SearchView skips its default submit
        // action.
        return true;
    }

    public void handleItemSelected(ListItem item) {
        SearchFragment searchFragment = this.fragment;
        // A header row opens the full saved searches list and records that as the origin. A row
        // that is neither a header nor a search item throws NoWhenBranchMatchedException.
        if (item instanceof HeaderItem) {
            SearchViewModel viewModel = searchFragment.getViewModel();
            viewModel.navigationOrigin = SearchDestination.SAVED_SEARCHES;
            ActionDispatcher.navigate(searchFragment, new androidx.navigation.ActionOnlyNavDirections(com.selsanex.R.id.action_to_saved_searches));
        } else {
            if (!(item instanceof SearchItem)) {
                throw new NoWhenBranchMatchedException();
            }
            SavedSearch savedSearch = ((SearchItem) item).savedSearch;
            searchFragment.savedSearchId = savedSearch.getId();
            SearchViewModel viewModel = searchFragment.getViewModel();
            NavigatedFrom from = NavigatedFrom.SAVED_SEARCHES;
            viewModel.navigatedFrom = from;
            searchFragment.updateSaveButton(true, true);
            // These flags are set before the field text is replaced. When that change reaches
            // onQueryTextChange, SAVED_SEARCHES skips the reload and is reset to OTHER, and
            // shouldRefreshResults then skips one more change.
            searchFragment.shouldRefreshResults = true;
            searchFragment.getViewModel().navigatedFrom = from;
            FragmentActivity requireActivity = searchFragment.requireActivity();
            androidx.databinding.ViewDataBinding binding = searchFragment.binding;
            // Hiding the keyboard and running the search both need the binding and its root;
            // without them nothing below runs. A missing search bar or text field only skips
            // filling in the name.
            if (binding != null) {
                View view = binding.mRoot;
                if (view != null) {
                    IntentHelper.hideKeyboard(requireActivity, view);
                    ScreenToolbarBindingBase screenToolbarBindingBase = searchFragment.binding;
                    if (screenToolbarBindingBase != null) {
                        SearchToolbarBinding searchToolbarBinding = screenToolbarBindingBase.searchToolbar;
                        if (searchToolbarBinding != null) {
                            View searchBar = searchToolbarBinding.searchBar;
                            if (searchBar != null) {
                                // R.id.bc_search_view_search_src_text
                                EditText editText = (EditText) searchBar.findViewById(2131362578);
                                if (editText != null) {
                                    // The field shows the saved search's name, not its query.
                                    editText.setText(savedSearch.getName());
                                }
                            }
                        }
                    }
                    // The saved search becomes a full request, so its query, type, filters and
                    // sort are all applied again.
                    SearchRequest request = SearchRequest.Companion.from(savedSearch);
                    searchFragment.performSearch(request.getQuery(), request.getSearchType(), request.getFilterPreferences(), request.getSort());
                }
            }
        }
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String newText) {
        SearchFragment searchFragment = this.fragment;
        // The live reload runs only on the search tab, and not for a change that directly follows
        // picking a saved search.
        if (searchFragment.getViewModel().currentTabData.getValue() == SearchMode.SEARCH && searchFragment.getViewModel().navigatedFrom != NavigatedFrom.SAVED_SEARCHES) {
            // shouldRefreshResults absorbs exactly one change: it is cleared instead of reloading.
            if (!searchFragment.shouldRefreshResults) {
                SearchViewModel viewModel = searchFragment.getViewModel();
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // ReloadCoroutine gets the new text and runs in a new main-dispatcher scope that
                // is tied to neither the fragment nor the view model.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadCoroutine(viewModel, null, newText));
            } else {
                searchFragment.shouldRefreshResults = false;
            }
        }
        SearchViewModel viewModel = searchFragment.getViewModel();
        // This is reset on every change, so the saved-search exemption lasts for a single change.
        viewModel.navigatedFrom = NavigatedFrom.OTHER;
        return true;
    }
}
