/*
 * Decides how a web view handles a URL. Links the resolver maps to a route go to the result
 * callback, CMS-host links with no route are reported handled with no action, and other links
 * either open in the external browser or are left to the web view. handleUrl returns true when it
 * dealt with the URL itself and false when the web view should load it. Whether a link counts as
 * external depends on mode and on the library web whitelist read from stored gateway data.
 */
package deeplink;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import app.cdn.CdnUrlResolver;
import app.helpers.ContextUtils;
import app.localization.WebWhitelistProvider;
import app.core.LibraryInfo;
import app.providers.RequestContext;
import app.storage.SharedPreferenceStorage;
import app.support2.UriUtils;

import com.selsanex.core.datamodels.LibraryInformation;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class WebViewRouter {
    public final boolean keepInApp;
    public final LibraryInfo libraryInfoProvider;
    /**
     * 0 from the storage and byte constructors, 1 from the five-argument resolver constructor;
     * mode 1 treats every NEW_WINDOW request as external.
     */
    public int mode;
    public final ResultCallback router;
    public final DeepLinkResolver resolver;
    public final WebWhitelistProvider whitelistProvider;

    public WebViewRouter(SharedPreferenceStorage sharedPreferenceStorage, ResultCallback resultCallback, WebWhitelistProvider webWhitelistProvider, LibraryInfo libraryInformationProvider, boolean keepInApp) {
        // Builds a DeepLinkResolverImpl over the storage and leaves mode at 0.
        this(resultCallback, new DeepLinkResolverImpl(sharedPreferenceStorage), webWhitelistProvider, libraryInformationProvider, keepInApp, (byte) 0);
    }

    /**
     * The byte argument only selects this overload and is not stored.
     */
    public WebViewRouter(ResultCallback resultCallback, DeepLinkResolver deepLinkResolver, WebWhitelistProvider webWhitelistProvider, LibraryInfo libraryInformationProvider, boolean keepInApp, byte marker) {
        this.router = resultCallback;
        this.resolver = deepLinkResolver;
        this.whitelistProvider = webWhitelistProvider;
        this.libraryInfoProvider = libraryInformationProvider;
        this.keepInApp = keepInApp;
    }

    public WebViewRouter(ResultCallback resultCallback, DeepLinkResolver deepLinkResolver, WebWhitelistProvider webWhitelistProvider, LibraryInfo libraryInformationProvider, boolean keepInApp) {
        this(resultCallback, deepLinkResolver, webWhitelistProvider, libraryInformationProvider, keepInApp, (byte) 0);
        this.mode = 1;
    }

    public final boolean handleUrl(WebView webView, Uri uri, RequestContext requestContext) {
        boolean handled;
        Object resolve = this.resolver.resolve(uri);
        // Starts as handled; only the branch that skips the browser sets it to false.
        handled = true;
        if (resolve != null) {
            this.router.onResult(resolve);
        } else {
            LibraryInformation information = this.libraryInfoProvider.getLibraryInformation();
            String cmsUrl = information != null ? information.getCmsUrl() : null;
            // A link sharing the CMS host but resolving to no route is reported handled with
            // nothing done.
            if (!UriUtils.sameHost(uri, cmsUrl)) {
                // With keepInApp set, non-CMS links never go to the browser and are left to the
                // web view.
                if (!this.keepInApp && isExternalRequest(uri, requestContext)) {
                    Context context = webView.getContext();
                    String url = uri.toString();
                    ContextUtils.openInBrowser(context, url);
                } else {
                    handled = false;
                }
            }
        }
        return handled;
    }

    public boolean isExternalRequest(Uri uri, RequestContext requestContext) {
        switch (this.mode) {
            case 1:
                // In mode 1 a NEW_WINDOW request is external whatever its host; other requests
                // fall through to the whitelist test.
                if (requestContext != RequestContext.NEW_WINDOW) {
                    return isWhitelisted(uri, requestContext);
                }
                return true;
            default:
                return isWhitelisted(uri, requestContext);
        }
    }

    // True when a whitelist is configured and the URL's host matches none of its entries.
    public final boolean isWhitelisted(Uri uri, RequestContext requestContext) {
        String urlString = uri.toString();
        // Casts the provider to CdnUrlResolver to reach its storage; any other implementation
        // throws ClassCastException.
        LibraryInformation information = ((CdnUrlResolver) this.whitelistProvider).storage.getLibraryGatewayData2();
        List<String> webWhitelistEntries = information != null ? information.getWebWhitelistEntries() : null;
        Set whitelist = webWhitelistEntries != null ? CollectionsKt.toSet(webWhitelistEntries) : null;
        // A missing or empty whitelist makes no link external.
        if (whitelist == null || whitelist.isEmpty()) {
            return false;
        }
        String host = Uri.parse(urlString).getHost();
        int start = StringsKt.indexOf(urlString, "://", 0, false);
        if (start < 0) {
            start = 0;
        } else {
            start += 3;
        }
        int end = StringsKt.indexOf(urlString, '/', start, false);
        if (end < 0) {
            end = urlString.length();
        }
        String authority = urlString.substring(start, end);
        int portIndex = StringsKt.indexOf(authority, ':', 0, false);
        if (portIndex >= 0) {
            authority = authority.substring(0, portIndex);
        }
        // A null parsed host is dropped and duplicates collapse, so at most two candidates are
        // checked.
        Set hosts = CollectionsKt.toSet(ArraysKt.filterNotNull(new String[]{host, authority}));
        for (Object candidate : hosts) {
            Iterator iterator = whitelist.iterator();
            while (iterator.hasNext()) {
                // Case-insensitive substring match, so an entry counts if it occurs anywhere in
                // the candidate; entry books matches host citybooks.
                if (StringsKt.contains((String) candidate, (String) iterator.next(), true)) {
                    return false;
                }
            }
        }
        return true;
    }
}
