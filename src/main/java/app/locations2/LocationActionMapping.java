package app.locations2;

/**
 * This table lets a switch over LocationAction keep working when a constant is missing at run
 * time.
 */
public abstract class LocationActionMapping {
    // Maps LocationAction ordinals to the branch numbers used by switches over it.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LocationAction.values().length];
        // Each entry is guarded on its own, so a missing constant leaves its slot at 0 and the
        // rest are still mapped.
        try {
            mapping[LocationAction.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LocationAction.EDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LocationAction.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
