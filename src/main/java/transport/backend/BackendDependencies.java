/*
 * Holds the application context plus the event clock and the uptime clock. BackendRegistry passes
 * all three into every CreationContext it builds.
 */
package transport.backend;

import android.content.Context;
import com.google.android.datatransport.runtime.time.Clock;

public final class BackendDependencies {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public BackendDependencies(Context context, Clock wallClock, Clock monotonicClock) {
        this.applicationContext = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
