/*
 * Reports whether Android system tracing is currently enabled, by calling Trace.isEnabled.
 */
package app.tracing;

import android.os.Trace;

public abstract class TraceUtil {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
