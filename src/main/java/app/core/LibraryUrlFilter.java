/*
 * Reads the stored library state to name the selected library and to decide whether a URI belongs
 * to the library's CMS. getDisplayName chooses between the temporary consortium member and the
 * selected library identifier. accepts first compares the URI's host with the stored CMS URL, then
 * checks its full string against each ApiPath value.
 */
package app.core;

import app.support2.UriUtils;
import app.storage.SharedPreferenceStorage;
import app.text.UrlUtils;
import app.view.util.ApiPath;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;

/**
 * Accepts URIs on the library's CMS host that match one of the [CheckoutState] patterns.
 */
public final class LibraryUrlFilter implements UrlInterceptor {
    public final SharedPreferenceStorage sharedPreferenceStorage;

    /**
     * The int only decides whether the storage is null-checked here: 1 checks it, any other value
     * stores it unchecked. Either way, a null storage fails later, when a method reads from it.
     */
    public LibraryUrlFilter(SharedPreferenceStorage sharedPreferenceStorage, final int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
                this.sharedPreferenceStorage = sharedPreferenceStorage;
                break;
            default:
                this.sharedPreferenceStorage = sharedPreferenceStorage;
                break;

        }

    }

    /**
     * Returns the identifier of the selected library. When the parent library is a consortium, the
     * temporarily selected consortium member is preferred.
     */
    public String getDisplayName() {
        String string;
        SharedPreferenceStorage sharedPreferenceStorage = this.sharedPreferenceStorage;
        // The consortium branch needs stored parent information whose isConsortium is exactly
        // TRUE. Null parent information, or a null or FALSE flag, falls through to the plain
        // identifier below.
        if (sharedPreferenceStorage.getParentConsortiumInformation2() != null) {
            ParentLibraryInformation parentConsortiumInformation2 = sharedPreferenceStorage.getParentConsortiumInformation2();
            if (parentConsortiumInformation2 != null ? Intrinsics.areEqual(parentConsortiumInformation2.isConsortium(), Boolean.TRUE) : false) {
                // Within a consortium, the temporary member wins and the selected identifier is
                // the fallback. An empty string is returned when both are null.
                string = sharedPreferenceStorage.getTemporarySelectedMironixMember2();
                if (string == null) {
                    string = sharedPreferenceStorage.getSelectedLibraryIdentifier2();
                    if (string == null) {
                        return "";
                    }
                }
                return string;
            }
        }
        string = sharedPreferenceStorage.getSelectedLibraryIdentifier2();
        if (string != null) {
            return string;
        }
        return "";
    }

    @Override
    public boolean accepts(final Uri uri) {
        SharedPreferenceStorage sharedPreferenceStorage = this.sharedPreferenceStorage;
        String cmsUrl;
        LibraryInformation libraryGatewayData2 = sharedPreferenceStorage.getLibraryGatewayData2();
        // With no stored information or no CMS URL, the host is compared against an empty string.
        if (libraryGatewayData2 == null || (cmsUrl = libraryGatewayData2.getCmsUrl()) == null) {
            cmsUrl = "";
        }

        if (UriUtils.sameHost(uri, cmsUrl)) {
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
            // Stops at the first ApiPath value that matches, so the order of values only changes
            // how many are tried, not the result.
            for (ApiPath checkoutState : ApiPath.values()) {
                if (UrlUtils.matches(uriString, checkoutState.getValue(), false)) {
                    return true;
                }
            }
        }
        return false;
    }
}
