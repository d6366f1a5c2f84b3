/*
 * Builds search-view navigation arguments from a request and a presenter, always marking the
 * origin as NavigatedFrom.OTHER.
 */
package app.barcode.internal;

import app.navigation4.ToSearchViewArgs;

import com.selsanex.core.datamodels.requestmodel.SearchRequest;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchArgsFactory {
    public static ToSearchViewArgs create(SearchRequest request, Presenter presenter) {
        NavigatedFrom from = NavigatedFrom.OTHER;
        // A null presenter makes this check throw; request is not checked, and the last
        // constructor argument is null.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(from, "from");
        return new ToSearchViewArgs(request, presenter, from, null);
    }
}
