/*
 * Holds the coroutine dispatcher for IO work, taken from Dispatchers.getIO() once at construction,
 * with value equality based on that dispatcher alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Provides the [CoroutineDispatcher] instances used by the app.
 *
 * @property IO The [CoroutineDispatcher] to use for IO work
 */
public final class AppDispatchers {
    public final CoroutineDispatcher ioDispatcher;

    public AppDispatchers() {
        this.ioDispatcher = Dispatchers.getIO();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDispatchers)) {
            return false;
        }
        AppDispatchers appDispatchers = (AppDispatchers) obj;
        // Equality compares only the dispatchers, and each instance takes Dispatchers.IO, so two
        // instances built with this constructor compare equal.
        if (!Intrinsics.areEqual(this.ioDispatcher, appDispatchers.ioDispatcher)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the dispatcher alone, which keeps it consistent with equals.
        return this.ioDispatcher.hashCode();
    }

    @Override
    public final String toString() {
        return "AppDispatchers(IO=" + this.ioDispatcher + ")";
    }
}
