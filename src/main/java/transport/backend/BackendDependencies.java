package transport.backend;

import android.content.Context;

/**
 * Application context plus the two clocks handed to every backend created by BackendRegistry.
 */
public final class BackendDependencies {
    public final Context applicationContext;
    public final h4.b_2 wallClock;
    public final h4.b_2 monotonicClock;

    public BackendDependencies(Context context, h4.b_2 wallClock, h4.b_2 monotonicClock) {
        this.applicationContext = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
