/*
 * Passes a string and two ints unchanged to ValueUtils.hashStringCombine and returns its result.
 */
package com.selsanex.core.datamodels;

import app.support.ValueUtils;

public abstract class StringIntHelper {
    public static int indexOfRange(String str, int i, int i2) {
        return ValueUtils.hashStringCombine(str, i, i2);
    }
}
