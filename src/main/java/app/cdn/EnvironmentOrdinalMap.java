/*
 * Builds a table from each Environment ordinal to a case number: DEMO gets 1, STAGING 2, QA 3 and
 * any other constant 0.
 */
package app.cdn;

import com.selsanex.core.helpers.qahelpers.Environment;

public abstract class EnvironmentOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Environment.values().length];
        // A NoSuchFieldError for a constant that is missing at run time is swallowed, which leaves
        // that slot at 0.
        try {
            iArr[Environment.DEMO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Environment.STAGING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Environment.QA.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
