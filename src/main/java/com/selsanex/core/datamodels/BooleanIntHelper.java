/*
 * Passes a boolean and two ints unchanged to ValueUtils.hashBooleanCombine and returns its result.
 */
package com.selsanex.core.datamodels;

import app.support.ValueUtils;

public abstract class BooleanIntHelper {
    public static int selectInt(boolean z, int i, int i2) {
        return ValueUtils.hashBooleanCombine(z, i, i2);
    }
}
