/*
 * Resolves a link Uri to a route through substring tests on its path, in a fixed order: login
 * first, then search, then locations. Hosts that isSelsanexHost rejects must share a host with the
 * CMS URL from stored library data, or the path is dropped. A null path, a rejected host, a search
 * link with a shelf parameter and a path matching none of the three tests all give null.
 */
package deeplink;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.net.Uri;

import app.storage.SharedPreferenceStorage;
import app.support2.UriUtils;

import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.requestmodel.SearchRequest;

import java.util.List;
import java.util.Map;

/**
 * Resolves links only when they point at a selsanex host or the library's own CMS host.
 */
public final class DeepLinkResolverImpl implements DeepLinkResolver {
    public final SharedPreferenceStorage sharedPreferenceStorage;

    public DeepLinkResolverImpl(SharedPreferenceStorage sharedPreferenceStorage) {
        this.sharedPreferenceStorage = sharedPreferenceStorage;
    }

    @Override
    public final Object resolve(Uri uri) {
        String path = uri.getPath();
        DeepLinkRoute deepLinkRoute = null;
        if (path != null) {
            if (!UriUtils.isSelsanexHost(uri)) {
                LibraryInformation information = this.sharedPreferenceStorage.getLibraryGatewayData2();
                String cmsUrl = information != null ? information.getCmsUrl() : null;
                if (cmsUrl == null) {
                    cmsUrl = "";
                }
                if (!UriUtils.sameHost(uri, cmsUrl)) {
                    path = null;
                }
            }
            if (path != null) {
                // Tests are case-sensitive substring matches, so a path such as /a/user/login/x
                // also routes to login, and a path holding several markers takes the earliest
                // branch.
                if (StringsKt.contains(path, "/user/login", false)) {
                    deepLinkRoute = LoginRoute.INSTANCE;
                } else if (StringsKt.contains(path, "/v2/search", false)) {
                    Map<String, String> queryParamsMap = UriUtils.queryParamsMap(uri);
                    if (queryParamsMap.containsKey("shelf")) {
                        // A shelf query parameter vetoes the search route and leaves the result
                        // null.
                        queryParamsMap = null;
                    }
                    if (queryParamsMap != null) {
                        deepLinkRoute = new SearchRoute(SearchRequest.Companion.from(queryParamsMap));
                    }
                } else if (StringsKt.contains(path, "/locations", false)) {
                    List parts = StringsKt.split(path, new String[]{"/"}, false, 0);
                    // Takes the last slash-separated segment, so /locations/42 splits into an
                    // empty part, locations and 42 and gives id 42; a trailing slash yields an
                    // empty id.
                    String str = parts.size() > 1 ? (String) CollectionsKt.last(parts) : null;
                    if (str != null) {
                        deepLinkRoute = new LocationRoute(str);
                    }
                }
            }
        }
        return deepLinkRoute;
    }
}
