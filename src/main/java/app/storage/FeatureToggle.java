package app.storage;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

// Enum for feature toggle states
public enum FeatureToggle {
    /**
     * Disabled state
     */
    DISABLED,

    /**
     * Enabled state
     */
    ENABLED;

    // Enum entries
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
