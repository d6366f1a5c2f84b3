/*
 * Maps each SavedSearchAction ordinal to a case number, RUN_SEARCH to 1 and OPEN_ACTIONS to 2; a
 * constant missing at run time leaves its slot at 0.
 */
package app.selsanex.util;

public abstract class SavedSearchActionOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SavedSearchAction.values().length];
        try {
            iArr[SavedSearchAction.RUN_SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SavedSearchAction.OPEN_ACTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
