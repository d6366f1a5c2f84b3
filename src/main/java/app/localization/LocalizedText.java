package app.localization;

import java.util.HashMap;
import java.util.Locale;

/**
 * Text lookup that UI code depends on, used in place of Android string resources.
 */
public interface LocalizedText {
    String getAppName();

    String getStringOrDebugKey(String key);

    String getLocalizedString(String key);

    String getPluralString(HashMap hashMap, int count);

    String getStringOrFallback(String key, String fallbackValue);

    String getLoadingAccessibilityLabel();

    String getLibraryFullName();

    String getFractionString(HashMap hashMap, float fraction);

    /** getStringOrDebugKey under the name the view models forward. */
    default String getString(String key) {
        return getStringOrDebugKey(key);
    }

    /** getLocalizedString (default locale only) under the name the view models forward. */
    default String getRawString(String key) {
        return getLocalizedString(key);
    }

    /** getLocalizedString (default locale only) under the name the view models forward. */
    default String getOptionalString(String key) {
        return getLocalizedString(key);
    }

    /** getPluralString under the name the view models forward. */
    default String getQuantityString(HashMap hashMap, int count) {
        return getPluralString(hashMap, count);
    }

    /** getStringOrFallback under the name the view models forward. */
    default String getStringOrDefault(String key, String fallbackValue) {
        return getStringOrFallback(key, fallbackValue);
    }

    /** getFractionString under the name the view models forward. */
    default String getDecimalString(HashMap hashMap, float fraction) {
        return getFractionString(hashMap, fraction);
    }

    /** getFractionString under the name the view models forward. */
    default String getFractionalString(HashMap hashMap, float fraction) {
        return getFractionString(hashMap, fraction);
    }

    /** getLibraryFullName under the name the checkout strings read it by. */
    default String getLibraryName() {
        return getLibraryFullName();
    }

    /** The device locale's language; LocalizedStrings answers with the chosen locale. */
    default String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    default String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    default String getLocaleTag() {
        return Locale.getDefault().toLanguageTag();
    }
}
