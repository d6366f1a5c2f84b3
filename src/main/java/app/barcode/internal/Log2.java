/*
 * Initialization sets DEFAULT_LEVEL to 0 and fetches this class's Logger without keeping it.
 */
package app.barcode.internal;

import java.util.logging.Logger;

public abstract class Log2 {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Logger.getLogger(Log2.class.getName());
    }
}
