package app.storage;

import K4.K1_2;

import P7.EnumEntries;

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
    private static final EnumEntries entries = K1_2.b(values());
}
