/*
 * Value pair of a suggested query and its result count, compared and hashed on both fields.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestion {
    public final String query;
    public final int resultCount;

    public SearchSuggestion(String query, int resultCount) {
        this.query = query;
        this.resultCount = resultCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSuggestion)) {
            return false;
        }
        SearchSuggestion searchSuggestion = (SearchSuggestion) obj;
        return Intrinsics.areEqual(this.query, searchSuggestion.query) && this.resultCount == searchSuggestion.resultCount;
    }

    public int hashCode() {
        // Example: query "a" (hash 97) with count 3 gives 97 * 31 + 3 = 3010. query must be
        // non-null here, while equals tolerates null.
        return Integer.hashCode(this.resultCount) + (this.query.hashCode() * 31);
    }

    public String toString() {
        return "SearchSuggestion(query=" + this.query + ", resultCount=" + this.resultCount + ")";
    }
}
