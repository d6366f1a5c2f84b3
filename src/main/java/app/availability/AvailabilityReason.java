package app.availability;

import K4.K1_2;

public enum AvailabilityReason {
    AVAILABILITY_STATUS_UNDETERMINED,
    REQUIRED_UI_UNAVAILABLE,

    UPDATE_PREVENTED,
    UNKNOWN;

    /**
     * The entry list is built once from values(), so it follows the declaration order of the
     * constants.
     */
    private static final P7.EnumEntries entries = K1_2.b(values());
}
