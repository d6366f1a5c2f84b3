/*
 * String helpers built on Kotlin's stdlib: capitalizing, lowercasing with a prefix, blank checks,
 * mapping day names and LinkType names, and turning underscore-separated text into camel case by
 * running capitalize on each piece.
 */
package app.support2;

import kotlin.text.CharsKt;
import app.text.UrlUtils;
import com.selsanex.core.datamodels.LinkType;

import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class StringCaseUtils {
    /** The one-argument form CheckoutFragment calls: capitalizes for the default locale. */
    public static final String capitalize(String str) {
        return capitalize(str, Locale.getDefault());
    }

    public static final String capitalize(String str, Locale locale) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        if (str.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char charAt = str.charAt(0);
            // Only a lowercase first char is title-cased for the locale, so "hello" becomes
            // "Hello" while "Hello" or "1abc" stay unchanged; the empty string is returned as is.
            sb.append(Character.isLowerCase(charAt) ? CharsKt.titlecase(charAt, locale) : String.valueOf(charAt));
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            sb.append(substring);
            str = sb.toString();
        }
        return str;
    }

    public static final EnumEntries enumEntries(Enum[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        // Wraps the array as Kotlin's EnumEntries list through EnumEntriesKt.enumEntries.
        return EnumEntriesKt.enumEntries(enumArr);
    }

    public static String lowercaseWithPrefix(String str, String str2) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "prefix");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Lowercases with the default locale and appends to the prefix, so ("ABC", "x_") gives
        // "x_abc".
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return str2.concat(lowerCase);
    }


    public static final LinkType findLinkType(String upperCasedName) {
        // Linear, case-insensitive scan over every LinkType constant, returning the first name
        // match or null when none matches, so the argument need not actually be upper-cased.
        for (LinkType linkType : LinkType.values()) {
            if (upperCasedName.equalsIgnoreCase(linkType.name())) {
                return linkType;
            }
        }
        return null;
    }


    public static final String upperFirst(String str) {
        // Returns only the first character, upper-cased with Locale.ROOT so the result does not
        // vary with device language: "abc" gives "A".
        String valueOf = String.valueOf(str != null && str.length() != 0 ? Character.valueOf(str.charAt(0)) : null);
        Locale locale = Locale.ROOT;
        String upperCase = valueOf.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }


    public static final boolean isBlank(String str) {
        // Negation of hasText, so null and empty strings count as blank.
        return !hasText(str);
    }

    /** isBlank under the name the branch screen uses: null, empty or blank text. */
    public static final boolean isEmptyText(String str) {
        return isBlank(str);
    }


    public static final boolean hasText(String str) {
        boolean z = true;
        // Null or empty strings have no text; otherwise the answer is the negation of
        // UrlUtils.isBlank.
        if (str != null && str.length() != 0) {
            if (!UrlUtils.isBlank(str)) {
                return z;
            }
        }
        return false;
    }


    public static final Integer dayOfWeekNumber(String str) {
        // The string switch is case-sensitive and throws NullPointerException on null; lowercase
        // English names map from sunday = 1 to saturday = 7, and anything else, such as "Monday",
        // gives null.
        switch (str) {
            case "saturday":
                return 7;
            case "friday":
                return 6;
            case "monday":
                return 2;
            case "tuesday":
                return 3;
            case "sunday":
                return 1;
            case "wednesday":
                return 4;
            case "thursday":
                return 5;
            default:
                return null;
        }
    }


    public static final String toCamelCase(String str, Locale locale) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Lowercases first, then splits on "_" through UrlUtils.split and capitalizes each piece,
        // so "ORDER_STATUS" becomes "OrderStatus".
        Iterator it = UrlUtils.split(lowerCase, new String[]{"_"}, 0, 6).iterator();
        String str2 = "";
        while (it.hasNext()) {
            str2 = str2 + capitalize((String) it.next(), locale);
        }
        // An empty result means every piece was empty; the whole lowercased input is then
        // capitalized as a fallback.
        if (str2.length() == 0) {
            String lowerCase2 = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            str2 = capitalize(lowerCase2, locale);
        }
        return str2;
    }
}
