/*
 * Holds NONE, an int constant equal to zero.
 */
package app.support2;

import java.util.HashMap;

public abstract class Defaults {
    public static final int NONE = 0;

    static {
        new HashMap<>();
    }
}
