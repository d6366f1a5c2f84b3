/*
 * Typed navigation arguments for the search screen. fromBundle reads them from a Bundle, filling
 * defaults for missing keys, and they are compared, hashed and printed by value. request and title
 * may be null. presenter and from default to SEARCH and OTHER when absent and reject an explicit
 * null.
 */
package app.search;

import app.navargs.ArgumentChecks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.selsanex.core.datamodels.requestmodel.SearchRequest;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFragmentArgs implements NavArgs {
    public final SearchRequest request;
    public final String title;
    public final Presenter presenter;
    public final NavigatedFrom from;

    /**
     * Parameters come in the order request, presenter, from, title, which differs from the field
     * order. hashCode needs from to be non-null.
     */
    public SearchFragmentArgs(SearchRequest searchRequest, Presenter presenter, NavigatedFrom navigatedFrom, String str) {
        this.request = searchRequest;
        this.title = str;
        this.presenter = presenter;
        this.from = navigatedFrom;
    }

    public static final SearchFragmentArgs fromBundle(Bundle bundle) {
        Presenter presenter;
        NavigatedFrom navigatedFrom;
        SearchRequest searchRequest;
        // request is optional; without it the result holds a null request instead of failing.
        if (ArgumentChecks.hasArgument(bundle, "bundle", SearchFragmentArgs.class, "request")) {
            // A value is read only when its type is Parcelable or Serializable; otherwise
            // UnsupportedOperationException is thrown even though the key exists.
            if (Parcelable.class.isAssignableFrom(SearchRequest.class) || Serializable.class.isAssignableFrom(SearchRequest.class)) {
                searchRequest = (SearchRequest) bundle.get("request");
            } else {
                throw new UnsupportedOperationException(SearchRequest.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            searchRequest = null;
        }
        // A missing title gives null.
        String string = bundle.containsKey("title") ? bundle.getString("title") : null;
        if (bundle.containsKey("presenter")) {
            if (Parcelable.class.isAssignableFrom(Presenter.class) || Serializable.class.isAssignableFrom(Presenter.class)) {
                presenter = (Presenter) bundle.get("presenter");
                // A key that is present but holds null is an error, while a missing key falls back
                // to the default.
                if (presenter == null) {
                    throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            presenter = Presenter.SEARCH;
        }
        if (bundle.containsKey("from")) {
            if (Parcelable.class.isAssignableFrom(NavigatedFrom.class) || Serializable.class.isAssignableFrom(NavigatedFrom.class)) {
                navigatedFrom = (NavigatedFrom) bundle.get("from");
                if (navigatedFrom == null) {
                    throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(NavigatedFrom.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            navigatedFrom = NavigatedFrom.OTHER;
        }
        return new SearchFragmentArgs(searchRequest, presenter, navigatedFrom, string);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFragmentArgs)) {
            return false;
        }
        SearchFragmentArgs searchFragmentArgs = (SearchFragmentArgs) obj;
        // request and title compare by value with null handled; presenter and from compare by
        // reference.
        return Intrinsics.areEqual(this.request, searchFragmentArgs.request) && Intrinsics.areEqual(this.title, searchFragmentArgs.title) && this.presenter == searchFragmentArgs.presenter && this.from == searchFragmentArgs.from;
    }

    public int hashCode() {
        SearchRequest searchRequest = this.request;
        // Example: with request and title both null, withTitle is 0, so the result is from's hash
        // plus hashWith(presenter, 0, 31).
        int hashCode = (searchRequest == null ? 0 : searchRequest.hashCode()) * 31;
        String str = this.title;
        int withTitle = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        int withPresenter = ArgumentChecks.hashWith(this.presenter, withTitle, 31);
        return this.from.hashCode() + withPresenter;
    }

    public String toString() {
        return "SearchFragmentArgs(request=" + this.request + ", title=" + this.title + ", presenter=" + this.presenter + ", from=" + this.from + ")";
    }
}
