/*
 * Builds a lookup from ProfileStrings ordinals to switch case numbers: terms of service 1,
 * accessibility statement 2, privacy 3, account settings 4; every other constant stays 0.
 */
package app.settings;

import app.analytics2.ProfileStrings;

public abstract class SettingsActionMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the full constant count so any ordinal indexes it; slots that are never set
        // keep the default 0.
        int[] mapping = new int[ProfileStrings.values().length];
        // Constants missing at runtime are skipped
        try {
            mapping[ProfileStrings.TERMS_OF_SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileStrings.ACCESSIBILITY_STATEMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileStrings.PRIVACY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileStrings.ACCOUNT_SETTINGS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
