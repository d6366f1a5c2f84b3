/*
 * Builds a table from Severity ordinal to case number when the class loads: CRITICAL 1, NEUTRAL 2,
 * SUCCESS 3. Other constants stay 0, and a constant absent at run time is skipped.
 */
package app.download;

import app.view.util.Severity;

/**
 * Switch table that maps {@link StatusType} constants to case numbers.
 */
public abstract class StatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Severity.values().length];
        try {
            mapping[Severity.CRITICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Severity.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Severity.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
