/*
 * Converts a 0–100 score into a half-star rating and formats counts for a locale. Subclasses must
 * supply lookupEntries.
 */
package app.support2;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import app.analytics2.LocaleProvider;
import kotlin.jvm.internal.Intrinsics;

public abstract class RatingFormatter {
    /**
     * Maps 0–100 onto 0–5 stars rounded to the nearest half: 87 gives 8.7 tenths, rint gives 9,
     * and the result is 4.5. Math.rint rounds exact halves to the even neighbour.
     */
    public static float toHalfStarRating(int value) {
        float division = (float) value / 100.0f;
        return ((float) Math.rint(division * 5 * 2)) / 2;
    }

    public static final String formatCount(int count, LocaleProvider localeProvider) {
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Locale locale = localeProvider.getLocale();
        // Uses the default locale when the provider has none.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String format = NumberFormat.getIntegerInstance(locale).format(Integer.valueOf(count));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public abstract List lookupEntries(String key, List source);
}
