/*
 * Maps an AuthMethod ordinal to a switch index: PASSWORD gives 1, PIN gives 2 and any other
 * constant 0. A constant missing at runtime keeps 0.
 */
package app.navigation.directions;

import app.localization.AuthMethod;

public abstract class PasswordTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AuthMethod.values().length];
        try {
            mapping[AuthMethod.PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AuthMethod.PIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
