/*
 * Uri helpers: flattening query parameters into a map, comparing hosts, testing for a fixed domain
 * suffix, and guessing from a buffer's first bytes whether it holds UTF-8 text.
 */
package app.support2;

import android.net.Uri;
import app.text.StringUtils;
import app.text.UrlUtils;
import kotlin.collections.MapsKt;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public abstract class UriUtils {
    public static final Map queryParamsMap(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Iterable<? extends String> queryParameterNames = uri.getQueryParameterNames();
        Intrinsics.checkNotNullExpressionValue(queryParameterNames, "getQueryParameterNames(...)");
        ArrayList arrayList = new ArrayList();
        // getQueryParameter gives the first value for a repeated name, so ?a=1&a=2 maps a to "1";
        // names that return null are skipped.
        for (String str : queryParameterNames) {
            String queryParameter = uri.getQueryParameter(str);
            Pair pair = queryParameter != null ? new Pair(str, queryParameter) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return MapsKt.toMap(arrayList);
    }

    public static final boolean sameHost(Uri uri, String str) {
        String host;
        if (str == null) {
            return false;
        }
        // False when str is null or when either side has no host; only then are the two hosts
        // compared by UrlUtils.matches.
        String host2 = Uri.parse(str).getHost();
        if (host2 == null || (host = uri.getHost()) == null) {
            return false;
        }
        return UrlUtils.matches(host, host2, false);
    }

    public static final boolean isSelsanexHost(Uri uri) {
        String host = uri.getHost();
        // A suffix test, so hosts under that domain match as well; a Uri without a host gives
        // false.
        return host != null ? StringUtils.endsWith(host, "selsanex.com") : false;
    }

    /** isSelsanexHost under the name LinkResolver.isLocalOrAllowedUrl calls it by. */
    public static final boolean isKnownHost(Uri uri) {
        return isSelsanexHost(uri);
    }


    public static final boolean isProbablyUtf8(okio.Buffer buffer) {
        Intrinsics.checkParameterIsNotNull(buffer, "$this$isProbablyUtf8");
        try {
            // Copying into a separate buffer leaves the source's bytes in place for the caller.
            okio.Buffer prefix = new okio.Buffer();
            okio.Buffer source = buffer;
            long byteCount = source.size();
            // Inspect at most the first 64 bytes.
            if (byteCount > 64) {
                byteCount = 64;
            }
            source.copyTo(prefix, 0L, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    return true;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }
}
