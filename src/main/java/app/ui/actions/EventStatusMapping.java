package app.ui.actions;

import com.selsanex.core.datamodels.EventStatus;

/**
 * Maps {@link EventStatus} ordinals to the branch numbers used by switches over event status.
 */
public abstract class EventStatusMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Entries left at 0 mean no branch for that constant. NoSuchFieldError is ignored so that
        // a missing constant only leaves its entry unmapped.
        int[] mapping = new int[EventStatus.values().length];
        try {
            mapping[EventStatus.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventStatus.FEATURED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
