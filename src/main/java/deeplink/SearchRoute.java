/*
 * Value route wrapping a SearchRequest, serving both as a web view search action and as an
 * account-switch route to the search view. Equality and hash delegate to the request, which
 * getQuery returns as it is.
 */
package deeplink;

import webclient.AccountSwitchBottomSheetEffect;
import webclient.WebViewAction;

import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.requestmodel.SearchRequest;

public final class SearchRoute extends WebViewAction.Search implements AccountSwitchBottomSheetEffect.ToSearchView {
    public final SearchRequest request;

    public SearchRoute(SearchRequest searchRequest) {
        super();
        this.request = searchRequest;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRoute)) {
            return false;
        }
        SearchRoute searchRoute = (SearchRoute) obj;
        return Intrinsics.areEqual(this.request, searchRoute.request);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null request makes hashCode throw NullPointerException, while equals compares null
        // requests without throwing.
        return this.request.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Search(request=" + this.request + ")";
    }

    /** The request, under the name the web view screen reads. */
    @Override
    public final SearchRequest getQuery() {
        return this.request;
    }
}
