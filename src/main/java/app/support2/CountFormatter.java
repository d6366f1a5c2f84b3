package app.support2;

import app.analytics2.LocaleProvider;

/**
 * The name the search filter rows format their counts under: the count with the locale's
 * grouping, as RatingFormatter.formatCount gives it.
 */
public final class CountFormatter {
    private CountFormatter() {
    }

    public static String formatCount(int count, LocaleProvider localeProvider) {
        return RatingFormatter.formatCount(count, localeProvider);
    }
}
