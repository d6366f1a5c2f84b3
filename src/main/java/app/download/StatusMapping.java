package app.download;

import status.StatusType;

/**
 * Switch table that maps {@link StatusType} constants to case numbers.
 */
public abstract class StatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is indexed by ordinal. Constants not listed keep 0, so they match no case.
        int[] mapping = new int[StatusType.values().length];
        // Each catch lets the class still load if that constant is missing from StatusType at
        // runtime.
        try {
            mapping[StatusType.CRITICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusType.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusType.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
