/*
 * Builds, once at class load, a table from section-type ordinal to switch branch number: EVENTS 1,
 * ONLINE_RESOURCES 2, BLOGS 3, NEWS 4. Any other constant stays 0.
 */
package app.ui.actions;

import com.selsanex.core.datamodels.DashboardSectionType;

/**
 * Maps {@link DashboardSectionType} ordinals to the branch numbers used by switches over section type.
 */
public abstract class DashboardSectionMapping2 {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to every constant, so indexing by any ordinal is in range.
        int[] mapping = new int[DashboardSectionType.values().length];
        try {
            mapping[DashboardSectionType.EVENTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry is guarded separately, so a constant absent at runtime leaves only its own
        // slot at 0.
        try {
            mapping[DashboardSectionType.ONLINE_RESOURCES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DashboardSectionType.BLOGS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DashboardSectionType.NEWS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
