package app.support2;

import app.analytics2.LocaleProvider;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class PluralUtils {
    /**
     * The count as text for a plural template's "count" placeholder, grouped in the provider's
     * locale (the device default when it has none), e.g. 1234 reads "1,234" in English.
     */
    public static String categoryName(int count, LocaleProvider localeProvider) {
        Locale locale = localeProvider.getLocale();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return NumberFormat.getNumberInstance(locale).format(count);
    }
}
