/*
 * Static helpers that read a Configuration's platform LocaleList or install one taken from a
 * LocaleListCompat.
 */
package app.locale;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationCompat {
    public static LocaleList getLocales(Configuration Configuration) {
        return Configuration.getLocales();
    }

    public static void setLocales(Configuration Configuration, LocaleListCompat localeList) {
        // Reads the instance's EMPTY wrapper field, not the static EMPTY_LIST.
        Configuration.setLocales(localeList.EMPTY.platformList);
    }
}
