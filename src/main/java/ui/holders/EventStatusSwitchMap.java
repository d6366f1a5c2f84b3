/*
 * Lookup table from EventStatus ordinals to switch case numbers: CANCELLED maps to 1, FEATURED to
 * 2, and every other status stays 0.
 */
package ui.holders;

import com.selsanex.core.datamodels.EventStatus;

public abstract class EventStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EventStatus.values().length];
        try {
            // Each entry is guarded, so a constant missing at run time leaves its slot at 0 and
            // class setup still succeeds.
            mapping[EventStatus.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventStatus.FEATURED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
