/*
 * Lookup tables from ShelfType and ShelfEditAction ordinals to 1-based case numbers used by switch
 * statements over those enums. Entries left unset stay 0.
 */
package app.shelf;

import com.selsanex.core.datamodels.ShelfType;

public abstract class ShelfTypeMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] shelfTypeMapping = new int[ShelfType.values().length];
        // Each assignment is guarded so that a constant absent from the enum at runtime leaves its
        // slot at 0 rather than failing class initialization.
        try {
            shelfTypeMapping[ShelfType.FOR_LATER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shelfTypeMapping[ShelfType.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = shelfTypeMapping;
        int[] editActionMapping = new int[ShelfEditAction.values().length];
        try {
            editActionMapping[ShelfEditAction.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            editActionMapping[ShelfEditAction.UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // E.g. DELETE has ordinal 2, so editActionMapping[2] becomes 3.
            editActionMapping[ShelfEditAction.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = editActionMapping;
    }
}
