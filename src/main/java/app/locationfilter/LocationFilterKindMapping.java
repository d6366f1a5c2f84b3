/*
 * Maps each kind's ordinal to its switch case number in the adapter, 1 for open now, 2 for
 * facilities; a constant missing at run time leaves 0, matching no case.
 */
package app.locationfilter;

public abstract class LocationFilterKindMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LocationFilterKind.values().length];
        try {
            mapping[LocationFilterKind.OPEN_NOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LocationFilterKind.FACILITIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
