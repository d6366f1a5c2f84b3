/*
 * One-argument callbacks bound to a FilterFragment, chosen by mode. Mode 0 takes the list view and
 * returns true whenever the filter view model is not idle. Any other mode reacts to each
 * FilterState. Loading and idle resubmit the filter items with a loading flag. An error shows a
 * dialog whose callback resets the view model. A completion hands the results to the search
 * screen's view model and closes the dialog.
 */
package app.search.filter;

import app.barcode.internal.IntentHelper;

import app.core.ConfirmEvent;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.os.BundleKt;

import com.selsanex.core.datamodels.SearchFilterDataModel;
import com.selsanex.core.datamodels.SearchFilterPreferences;
import com.selsanex.core.datamodels.SearchResults;
import com.selsanex.core.datamodels.requestmodel.SearchRequest;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

import app.search.SearchViewModel;

public final class ResultsEventHandler implements Function1 {
    private final int mode;
    private final FilterFragment owner;

    public ResultsEventHandler(FilterFragment owner,
                               int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object it) {
        switch (this.mode) {
            case 0: {
                RecyclerView view = (RecyclerView) it;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                return !(this.owner.getFilterViewModel().state.getValue() instanceof IdleState);
            }
            default: {
                FilterState state = (FilterState) it;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNull(it);
                // The four FilterState kinds are checked in turn; any other type throws below.
                if (state instanceof LoadingState) {
                    this.owner.submitFilterItems(true);
                } else if (state instanceof IdleState) {
                    this.owner.submitFilterItems(false);
                } else if (state instanceof ErrorState) {
                    Context context = this.owner.getContext();
                    // With no context the error is not shown, and the state stays ErrorState
                    // because only the dialog's callback resets it.
                    if (context != null) {
                        IntentHelper.showError(context, ((ErrorState) it).message, new FilterFragmentAction(this.owner, 2));
                    }

                } else {
                    if (!(state instanceof CompletedState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SearchResults results = ((CompletedState) state).results;
                    if (results != null) {
                        SearchViewModel searchViewModel = (SearchViewModel) this.owner.resultsViewModel.getValue();
                        // Cached pages are cleared first so pages from the previous request are
                        // not mixed with these results.
                        searchViewModel.resultsByPage.clear();
                        SearchViewModel searchViewModel2 = (SearchViewModel) this.owner.resultsViewModel.getValue();
                        String type = results.getSearchType();
                        String query = results.getQuery();
                        SearchFilterDataModel filterData = this.owner.getFilterViewModel().filterModel;

                        // The new request copies type, query and sort from the results and adds
                        // preferences built from the current filter model, or none when that model
                        // is null.
                        searchViewModel2.searchRequest = new SearchRequest(type, query, 0, results.getSort(), filterData != null ? SearchFilterPreferences.Companion.from(filterData) : null, null, null, 100, null);
                        SearchViewModel searchViewModel3 = (SearchViewModel) this.owner.resultsViewModel.getValue();
                        // The refresh event and showResults run before the fragment result is
                        // posted below.
                        searchViewModel3.refreshLive.setValue(new ConfirmEvent(true));

                        ((SearchViewModel) this.owner.resultsViewModel.getValue()).showResults(results);
                    }

                    if (results != null) {

                        FragmentManager parentFragmentManager = this.owner.getParentFragmentManager();
                        Pair[] pairs = new Pair[]{new Pair("isDismissed", true)};
                        // Listeners on the parent fragment manager under SEARCH_FILTER receive
                        // isDismissed=true only when results exist.
                        parentFragmentManager.setFragmentResult("SEARCH_FILTER", BundleKt.bundleOf(pairs));
                    }

                    // The dialog is dismissed on every completion, even one with null results.
                    this.owner.dismiss();

                }
                return Unit.INSTANCE;
            }
        }
    }
}
