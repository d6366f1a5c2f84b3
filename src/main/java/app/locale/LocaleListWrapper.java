/*
 * Holds a platform LocaleList, cast from the Object constructor argument, and forwards equality,
 * hashing and text to it.
 */
package app.locale;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList platformList;

    public LocaleListWrapper(Object PlatformLocales) {
        this.platformList = (LocaleList) PlatformLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        // Expects another LocaleListWrapper; LocaleListCompat.equals only passes one after its own
        // instanceof test.
        return platformList.equals(((LocaleListWrapper) obj).platformList);
    }

    @Override
    public final int hashCode() {
        return platformList.hashCode();
    }

    @Override
    public final String toString() {
        return platformList.toString();
    }

}
