/*
 * Table giving each PageLoadType ordinal its switch case label: FIRST_PAGE 1, FRESH_QUERY 2, BACK
 * 3, FORWARD 4. Any other ordinal stays 0, so a switch over the table sends constants not listed
 * here to its default arm.
 */
package app.search;

// Ordinal lookup table for switches over PageLoadType.
public abstract class PageLoadSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PageLoadType.values().length];
        // A NoSuchFieldError for one constant leaves its slot at 0 and lets the other entries
        // load.
        try {
            mapping[PageLoadType.FIRST_PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageLoadType.FRESH_QUERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageLoadType.BACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageLoadType.FORWARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
