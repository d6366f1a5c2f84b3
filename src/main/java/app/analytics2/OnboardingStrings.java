/*
 * Lists the keys for the locations, shelves and UGC onboarding slides. Declaration order is also
 * the order that values() and the entries list give.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum OnboardingStrings {
    ONBOARDING_LOCATIONS("onboardingSlidePreferredLocations"),
    ONBOARDING_SHELVES("onboardingSlideShelves"),
    ONBOARDING_UGC("onboardingSlideUGC");

    private static final EnumEntries<OnboardingStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    OnboardingStrings(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
