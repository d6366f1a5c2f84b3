package app.support2;

import app.analytics2.LocaleProvider;

/**
 * The name the search screen formats its counts under: the count with the locale's grouping, as
 * RatingFormatter.formatCount gives it.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(int count, LocaleProvider localeProvider) {
        return RatingFormatter.formatCount(count, localeProvider);
    }
}
