/*
 * Wraps a platform LocaleList built from comma-separated language tags, with equality, hashing and
 * text delegated to the wrapped list.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Shared instance returned for null or empty input, so every empty parse yields this one
     * object.
     */
    public static final LocaleListCompat EMPTY_LIST =
            new LocaleListCompat(
                    new LocaleListWrapper(new LocaleList()));

    /**
     * Holds the wrapper passed to the constructor; getLocale, size, equals, hashCode and toString
     * all read through it.
     */
    public final LocaleListWrapper EMPTY;

    public LocaleListCompat(LocaleListWrapper platformList) {
        EMPTY = platformList;
    }

    public static LocaleListCompat forLanguageTags(String list) {
        if (list != null && !list.isEmpty()) {
            // Limit -1 keeps empty trailing entries, so "en-US,fr" gives two tags and "en," also
            // gives two.
            String[] split = list.split(",", -1);
            int length = split.length;
            Locale[] localeArr = new Locale[length];
            for (int i = 0; i < length; i++) {
                localeArr[i] = LocaleHelper.forLanguageTag(split[i]);
            }
            // The platform constructor rejects a repeated locale, so a list such as "en,en" throws
            // here.
            LocaleList fromLocales = new LocaleList(localeArr);
            return new LocaleListCompat(new LocaleListWrapper(fromLocales));
        } else {
            return EMPTY_LIST;
        }
    }

    public final Locale getLocale(int i) {
        return EMPTY.platformList.get(i);
    }

    public final int size() {
        return EMPTY.platformList.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof LocaleListCompat) && EMPTY.equals(((LocaleListCompat) obj).EMPTY)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return EMPTY.hashCode();
    }

    @Override
    public final String toString() {
        return EMPTY.toString();
    }
}
