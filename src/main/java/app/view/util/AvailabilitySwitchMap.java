/*
 * Table mapping each Availability ordinal to a switch case label: 1 for AVAILABLE, 2 for ON_ORDER,
 * 3 for UNAVAILABLE. Other ordinals stay 0.
 */
package app.view.util;

import app.core.Availability;

// Ordinal lookup table for switches over Availability.
public abstract class AvailabilitySwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Availability.values().length];
        // Each assignment is guarded, so a constant absent at run time only leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[Availability.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Availability.ON_ORDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Availability.UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
