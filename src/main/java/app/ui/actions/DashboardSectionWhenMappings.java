/*
 * Builds an array indexed by DashboardSectionType ordinal when the class initializes. Each entry
 * holds the case number a switch uses: BIBS maps to 1 through ONLINE_RESOURCES to 5, and any other
 * constant stays 0.
 */
package app.ui.actions;

import com.selsanex.core.datamodels.DashboardSectionType;

// Switch table from DashboardSectionType ordinals to case numbers.
public abstract class DashboardSectionWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal is a valid index.
        int[] mapping = new int[DashboardSectionType.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is absent at runtime;
        // that slot then keeps 0.
        try {
            mapping[DashboardSectionType.BIBS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DashboardSectionType.EVENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DashboardSectionType.FOR_LATER_SHELF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DashboardSectionType.STAFF_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DashboardSectionType.ONLINE_RESOURCES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
