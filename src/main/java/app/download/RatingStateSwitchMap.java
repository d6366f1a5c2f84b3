/*
 * Fills a lookup table once, at class load, giving POSTED case 1, UPDATED 2, DELETED 3 and NONE 4.
 */
package app.download;

import com.selsanex.core.datamodels.RatingState;

// Maps RatingState ordinals to the case labels used when switching on a rating state.
public abstract class RatingStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to the enum so every ordinal has a slot. Any constant not assigned
        // below keeps 0, which matches no case.
        int[] mapping = new int[RatingState.values().length];
        try {
            // Each assignment is guarded on its own, so a constant absent at run time raises
            // NoSuchFieldError for that entry only and the other entries are still filled.
            mapping[RatingState.POSTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RatingState.UPDATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RatingState.DELETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RatingState.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
