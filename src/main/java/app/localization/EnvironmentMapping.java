/*
 * Fills a table once at class load that maps each Environment ordinal to a case number: DEMO is 1,
 * STAGING 2, QA 3, and all others 0.
 */
package app.localization;

import com.selsanex.core.helpers.qahelpers.Environment;

// Switch indices for Environment values, indexed by ordinal.
public abstract class EnvironmentMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Environment.values().length];
        // If the running Environment lacks a constant, NoSuchFieldError is raised and that slot
        // stays 0.
        try {
            mapping[Environment.DEMO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Environment.STAGING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Environment.QA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
