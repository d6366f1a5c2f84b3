/*
 * Connects OkHttp's CookieJar and java.net's CookieManager to an Android WebView cookie store. In
 * saveFromResponse, response cookies become strings, are wrapped as a "Set-Cookie" header map and
 * passed to put, which runs the superclass handling and then writes each string into the webkit
 * manager. In loadForRequest, get asks the webkit manager for the URL's cookie string and returns
 * it under "Cookie"; loadForRequest then splits that string on ";" and parses each part back into
 * a Cookie. Exceptions in either direction are printed and swallowed, so cookie trouble does not
 * fail the HTTP call. getCookieStore is not supported.
 */
package app.cookies;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import app.barcode.internal.ViewUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.text.UrlUtils;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Keeps the HTTP client's cookies and java.net cookie handling in the WebView's cookie store.
public final class WebViewCookieManager extends CookieManager implements CookieJar {
    /**
     * Non-null get calls read from this store and never from the superclass store; put writes to
     * both.
     */
    public final android.webkit.CookieManager webkitManager;

    public WebViewCookieManager(android.webkit.CookieManager webkitManager) {
        this.webkitManager = webkitManager;
    }

    /**
     * Any exception, including one from building the URI, is printed and dropped, and none of the
     * response's cookies reach the WebView.
     */
    @Override
    public final void saveFromResponse(HttpUrl url, List cookies) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            final URI uri = url.uri();
            // Sized for the incoming cookies; it holds their string forms, which put() mirrors.
            final List data = new ArrayList(CollectionsKt.collectionSizeOrDefault(cookies, 10));
            for (Iterator iterator = cookies.iterator(); iterator.hasNext(); ) {
                data.add(((Cookie) iterator.next()).toString());
            }
            // put sees a one-entry map and calls setCookie once per string, so two response
            // cookies give two setCookie calls for the same URI string.
            put(uri, MapsKt.mapOf(new Pair("Set-Cookie", data)));
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns an empty list when the WebView has no cookie for the URL or when any step throws;
     * cookies parsed before a failure are still returned.
     */
    @Override
    public final List loadForRequest(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        final List list = new ArrayList();
        try {
            // Passing a non-null empty map routes get to its webkit branch, so the values hold at
            // most one list, the one under "Cookie".
            for (List values : (Collection<List>) get(url.uri(), new HashMap()).values()) {
                for (Iterator iterator = values.iterator(); iterator.hasNext(); ) {
                    // The WebView gives all of a URL's cookies in one string such as "a=1; b=2",
                    // which splitting on ";" turns into "a=1" and " b=2". A part that Cookie.parse
                    // rejects comes back null and is skipped.
                    for (String part : (List<String>) UrlUtils.split((String) iterator.next(), new String[]{";"}, 0, 6)) {
                        final Cookie cookie = Cookie.parse(url, part);
                        if (cookie != null) {
                            list.add(cookie);
                        }
                    }
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        return list;
    }

    /**
     * When either argument is null the superclass answers. Otherwise the request headers in map
     * are ignored, and the result is an empty map if the WebView holds no cookie for the URI.
     */
    @Override
    public final Map get(URI uri, Map map) throws IOException {
        if (uri == null || map == null) {
            Map result = super.get(uri, map);
            Intrinsics.checkNotNullExpressionValue(result, "get(...)");
            return result;
        } else {
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
            Map result = new HashMap();
            String cookie = this.webkitManager.getCookie(uriString);
            if (cookie != null) {
                // The single value is the WebView's whole cookie string for the URI, not one entry
                // per cookie.
                List list = (List) result.put("Cookie", CollectionsKt.listOf(cookie));
            }
            return result;
        }
    }

    /**
     * Callers that ask for the store get UnsupportedOperationException, because the cookies live
     * in the webkit manager.
     */
    @Override
    public final CookieStore getCookieStore() {
        throw new UnsupportedOperationException();
    }

    /**
     * super.put runs first, so the java.net handling still sees the headers. Only values under the
     * exact key "Set-Cookie" are forwarded to the WebView; other keys are skipped.
     */
    @Override
    public final void put(URI uri, Map map) throws IOException {
        super.put(uri, map);
        if (uri != null && map != null) {
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (!Intrinsics.areEqual(key, "Set-Cookie")) {
                    continue;
                } else {
                    List list = (List) map.get(key);
                    if (list == null) {
                        return;
                    } else {
                        for (Iterator valueIterator = list.iterator(); valueIterator.hasNext(); ) {
                            this.webkitManager.setCookie(uriString, (String) valueIterator.next());
                        }
                    }
                }
            }
        }
    }
}
