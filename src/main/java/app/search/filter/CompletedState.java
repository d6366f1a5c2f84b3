/*
 * Wraps the search results of a finished filter search as a SearchFilterState. Equality and
 * hashing depend on the results alone, so two instances holding equal results compare equal. A
 * null results value is allowed, as resetState uses it, and hashes to 0.
 */
package app.search.filter;

import com.selsanex.core.datamodels.SearchResults;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedState extends SearchFilterState {
    public final SearchResults results;

    public CompletedState(SearchResults results) {
        this.results = results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedState)) {
            return false;
        }
        CompletedState completedState = (CompletedState) other;
        if (!Intrinsics.areEqual(this.results, completedState.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SearchResults searchResults = this.results;
        return searchResults == null ? 0 : searchResults.hashCode();
    }

    @Override
    public final String toString() {
        return "Completed(results=" + this.results + ")";
    }
}
