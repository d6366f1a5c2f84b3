/*
 * Sealed holder for web view navigation arguments, with Search its one permitted subclass;
 * equality, hashing and printing depend only on navArgs.
 */
package app.shelves;

import kotlin.jvm.internal.Intrinsics;

import app.navigation4.WebViewFragmentArgs;

public abstract sealed class WebViewArgs permits WebViewArgs.Search {

    public final WebViewFragmentArgs navArgs;

    public WebViewArgs(WebViewFragmentArgs navArgs) {
        this.navArgs = navArgs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any WebViewArgs passes this test, not only the same subclass, so equality rests on
        // navArgs alone.
        if (!(other instanceof WebViewArgs)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.navArgs, ((WebViewArgs) other).navArgs)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // A null navArgs passes the constructor and equals but throws here.
        return this.navArgs.hashCode();
    }

    public final String toString() {
        return "WebView(navArgs=" + this.navArgs + ")";
    }

    /** A shelf's page: the web view opened on the shelf's search. */
    public static final class Search extends WebViewArgs {
        public Search(WebViewFragmentArgs navArgs) {
            super(navArgs);
        }
    }
}
