/*
 * Supplies a Locale through one getter; StoredLocaleProvider implements it with a lazily computed
 * value.
 */
package app.analytics2;

import java.util.Locale;

public interface LocaleProvider {
    Locale getLocale();
}
