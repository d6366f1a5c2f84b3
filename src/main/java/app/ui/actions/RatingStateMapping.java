/*
 * Maps each RatingState ordinal to a case number from 1 to 4 for switch statements over the enum.
 * Slots for any other constants stay 0. Each try skips a constant that is missing at runtime, so
 * one missing constant does not stop the class from initializing.
 */
package app.ui.actions;

import com.selsanex.core.datamodels.RatingState;

public abstract class RatingStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RatingState.values().length];
        try {
            mapping[RatingState.POSTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RatingState.UPDATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RatingState.DELETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RatingState.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
