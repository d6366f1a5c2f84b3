/*
 * Enumerates the reasons an availability check can fail, with a cached entries view over values().
 */
package app.availability;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AvailabilityReason {
    AVAILABILITY_STATUS_UNDETERMINED,
    REQUIRED_UI_UNAVAILABLE,

    UPDATE_PREVENTED,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
