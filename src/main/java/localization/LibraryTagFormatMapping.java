/*
 * Builds, at class load, a lookup from LibraryTagFormat ordinal to 1, 2 or 3 for three formats,
 * leaving 0 for every other constant.
 */
package localization;

import com.selsanex.core.datamodels.LibraryTagFormat;

public abstract class LibraryTagFormatMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps LibraryTagFormat ordinals to switch case indices.
    static {
        int[] iArr = new int[LibraryTagFormat.values().length];
        // Catching NoSuchFieldError lets the table still be built when a constant is absent at
        // runtime; that entry is simply skipped.
        try {
            iArr[LibraryTagFormat.ALPHANUMERIC_3M.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LibraryTagFormat.ISO_28560_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LibraryTagFormat.ISO_28560_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
