/*
 * Parses language tags and decides whether two locales count as equivalent, using ICU likely
 * subtags to fill in a missing script.
 */
package app.locale;

import java.util.Locale;

import android.icu.util.ULocale;

public abstract class LocaleHelper {
    // Pseudo-locales only ever match themselves.
    public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale forLanguageTag(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }

    /**
     * Checks run in order: exact equality, same language, neither a pseudo-locale, then script or
     * country; the first decisive check wins.
     */
    public static boolean isEquivalentLocale(Locale other, Locale locale) {
        if (other.equals(locale)) {
            return true;
        }
        if (!other.getLanguage().equals(locale.getLanguage())) {
            return false;
        }
        for (Locale locale2 : PSEUDO_LOCALES) {
            if (locale2.equals(other)) {
                return false;
            }
        }
        for (Locale o : PSEUDO_LOCALES) {
            if (o.equals(locale)) {
                return false;
            }
        }
        // Script comes from likely subtags, so en-US and en-GB both expand to Latn and match
        // despite different countries.
        String script = ULocale.addLikelySubtags(ULocale.forLocale(other)).getScript();
        if (!script.isEmpty()) {
            return script.equals(ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript());
        }
        // Reached only when other has no likely script; an empty country on other accepts any
        // country on locale.
        String country = other.getCountry();
        if (!country.isEmpty() && !country.equals(locale.getCountry())) {
            return false;
        }
        return true;
    }

}
