package app.core;

import app.function.UnaryFunction;

/**
 * Holds the callback that is registered for location updates.
 */
public final class LocationCallbackHolder {
    /**
     * This holder is the listener identity, and removeUpdates must use the same instance to match
     * the registration.
     */
    public final UnaryFunction callback;

    public LocationCallbackHolder(UnaryFunction callback) {
        this.callback = callback;
    }
}
