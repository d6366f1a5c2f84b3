package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Holds the callback that is registered for location updates.
 */
public final class LocationCallbackHolder {
    /**
     * This holder is the listener identity, and removeUpdates must use the same instance to match
     * the registration.
     */
    public final Function1 callback;

    public LocationCallbackHolder(Function1 callback) {
        this.callback = callback;
    }
}
