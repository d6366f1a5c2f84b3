/*
 * Names two sources, onboarding and login, each holding a string value, and implements
 * LocalizedKey.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum OnboardingSource implements LocalizedKey {
    FROM_ONBOARDING("fromOnboarding"),
    FROM_LOGIN("fromLogin");

    private static final EnumEntries<OnboardingSource> entries = StringCaseUtils.enumEntries(OnboardingSource.values());

    /**
     * For example, FROM_LOGIN holds "fromLogin".
     */
    private final String value;

    OnboardingSource(String value) {
        this.value = value;
    }
}
