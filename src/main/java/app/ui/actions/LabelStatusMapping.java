/*
 * Maps each LabelStatusEnum ordinal to a branch number from 1 to 4 once, at class load, for
 * switches over that enum; ordinals left unset read as 0.
 */
package app.ui.actions;

import app.analytics2.LabelStatusEnum;

// Ordinal-to-branch table used by switches over LabelStatusEnum.
public abstract class LabelStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LabelStatusEnum.values().length];
        // Each write has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            mapping[LabelStatusEnum.OVERDUE_LABEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LabelStatusEnum.DUE_SOON_LABEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LabelStatusEnum.READY_LABEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LabelStatusEnum.FEE_OWED_LABEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
