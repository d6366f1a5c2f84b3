/*
 * Builds once, at class initialisation, a lookup table from each DashboardSectionType ordinal to a
 * switch index from 1 to 10. Indexes follow the order written here, not the enum's declaration
 * order, and any constant not listed keeps 0.
 */
package app.home;

import com.selsanex.core.datamodels.DashboardSectionType;

public abstract class SectionTypeMapping {
    // Switch index for each section type, indexed by ordinal.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] mapping = new int[DashboardSectionType.values().length];
        // Each store is guarded on its own so one unresolvable constant leaves only its slot at 0;
        // e.g. BIBS gets 1 whatever its ordinal is.
        try {
            mapping[DashboardSectionType.BIBS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DashboardSectionType.FOR_LATER_SHELF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DashboardSectionType.ON_ORDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DashboardSectionType.EVENTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DashboardSectionType.STAFF_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DashboardSectionType.CUSTOM_LINKS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DashboardSectionType.ONLINE_RESOURCES.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DashboardSectionType.NEWS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DashboardSectionType.BLOGS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DashboardSectionType.RATING_SHELF.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        // Assigned only once every entry has been tried.
        $EnumSwitchMapping$0 = mapping;
    }
}
