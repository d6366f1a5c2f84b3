/*
 * Names three places sign-in can start from, each keeping a string value such as "fromOnboarding";
 * it is typed as a LocalizedKey.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum SignInSource implements LocalizedKey {
    FROM_ONBOARDING("fromOnboarding"),
    FROM_LIBRARY_CARDS("fromLibraryCards"),
    FROM_OTHER("fromOther");

    private static final EnumEntries<SignInSource> entries = StringCaseUtils.enumEntries(values());
    private final String value;

    SignInSource(String str) {
        this.value = str;
    }
}
