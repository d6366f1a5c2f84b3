/*
 * Maps each AnalyticsActionEventOn ordinal to a branch number from 1 to 6 for switch code over
 * that enum. The static initializer fills the shared array once, when the class loads.
 */
package app.analytics2;

import com.selsanex.core.datamodels.AnalyticsActionEventOn;

public abstract class AnalyticsSwitchMap {
    // Maps each AnalyticsActionEventOn ordinal to its switch branch number.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the enum at run time, so any constant not listed below stays 0 and
        // matches no branch.
        int[] mapping = new int[AnalyticsActionEventOn.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time skips only its own
            // entry.
            mapping[AnalyticsActionEventOn.BIB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnalyticsActionEventOn.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnalyticsActionEventOn.LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnalyticsActionEventOn.WEB_CONTENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnalyticsActionEventOn.FOR_LATER_SAVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnalyticsActionEventOn.SEARCH_AND_BROWSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
