/*
 * Helpers for link and text handling: styling part of a string with a color and typeface, checking
 * a URL's host, forcing a locale query parameter onto a URL, and parsing color strings. The three
 * URL-localizing methods share one implementation, and parseColor likewise delegates to
 * parseColorOrNull, so changes to the base method affect every caller.
 */
package app.barcode.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.analytics2.LocaleProvider;
import kotlin.ranges.IntRange;
import app.support2.UriUtils;
import app.text.UrlUtils;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class LinkResolver {
    /**
     * Applies a color span and a typeface span over the same range. IntRange is inclusive, so the
     * exclusive end is last + 1; for range 2..4 both spans cover characters 2, 3 and 4, with start
     * 2 and end 5.
     */
    public static final SpannableString createStyledText(String str, IntRange textRange, int i, Context context) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(app.content.ContextColors.get(context, i)), textRange.getFirst(), textRange.getLast() + 1, 18);
        // Style 0 is Typeface.NORMAL; the family comes from the context via TypedValueCache.
        Typeface create = Typeface.create(app.res.TypedValueCache.get(context, 2131296272), 0);
        spannableString.setSpan(new TypefaceSpan(create), textRange.getFirst(), textRange.getLast() + 1, 18);
        return spannableString;
    }

    /**
     * Either check is enough: true when UriUtils accepts the parsed URI's host on its own, or when
     * that host matches str2.
     */
    public static final boolean isLocalOrAllowedUrl(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNull(parse);
        return UriUtils.isKnownHost(parse) || UriUtils.sameHost(parse, str2);
    }

    /**
     * Sets the locale query parameter to the provider's language tag; with a null locale the input
     * string is returned unchanged. For example "/help?a=1" with tag "en-US" gives
     * "/help?a=1&locale=en-US", and "/help?locale=fr&a=1" gives "/help?locale=en-US&a=1", keeping
     * the parameter's position.
     */
    public static final String appendLocaleParam(String str, LocaleProvider localeProvider) {
        String str2;
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Locale locale = localeProvider.getLocale();
        if (locale != null) {
            str2 = locale.toLanguageTag();
        } else {
            str2 = null;
        }
        if (str2 != null) {
            // The map holds a single entry, so the loop below runs exactly once.
            HashMap map = MapsKt.hashMapOf(new Pair("locale", str2));
            Uri parse = Uri.parse(str);
            Iterable iterable = map.entrySet();
            Intrinsics.checkNotNullExpressionValue(iterable, "<get-entries>(...)");
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                Intrinsics.checkNotNullExpressionValue(parse, "element");
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                String str3 = (String) key;
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                String str4 = (String) value;
                // getQueryParameterNames yields each name once and getQueryParameter returns only
                // its first value, so a repeated parameter such as "a=1&a=2" is rebuilt as just
                // "a=1".
                Set<String> queryParameterNames = parse.getQueryParameterNames();
                Uri.Builder clearQuery = parse.buildUpon().clearQuery();
                boolean z = false;
                // Rebuild the query, replacing the parameter's value if it is already present.
                for (String str5 : queryParameterNames) {
                    String str6;
                    if (Intrinsics.areEqual(str5, str3)) {
                        z = true;
                        str6 = str4;
                    } else {
                        str6 = parse.getQueryParameter(str5);
                    }
                    clearQuery.appendQueryParameter(str5, str6);
                }
                // Appended at the end only when no existing parameter had the same name.
                if (!z) {
                    clearQuery = clearQuery.appendQueryParameter(str3, str4);
                }
                // The rebuilt URI replaces parse so that a further map entry would start from the
                // updated query.
                parse = clearQuery.build();
                Intrinsics.checkNotNullExpressionValue(parse, "build(...)");
            }
            str = parse.toString();
            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        }
        return str;
    }

    /** appendLocaleParam under the name RegistrationActivity calls it by. */
    public static final String resolve(String str, LocaleProvider localeProvider) {
        return appendLocaleParam(str, localeProvider);
    }

    /** appendLocaleParam under the name NavigationViewModel calls it by. */
    public static final String localizeUrl(String str, LocaleProvider localeProvider) {
        return appendLocaleParam(str, localeProvider);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot read. For example,
     * "#FF0000" gives 0xFFFF0000.
     * Text that it cannot read, like blank text, gives null here.
     */
    public static final Integer parseColor(String str) {
        return parseColorOrNull(str);
    }

    /**
     * Blank text is rejected before parsing, and any IllegalArgumentException from
     * Color.parseColor is turned into null, so callers see null for "", "  " or "#GG0000" rather
     * than an exception.
     */
    public static final Integer parseColorOrNull(String str) {
        if (UrlUtils.isBlank(str)) {
            return null;
        }
        try {
            return Integer.valueOf(Color.parseColor(str));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
