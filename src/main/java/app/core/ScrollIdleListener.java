/*
 * Calls onIdle each time the item animator goes from running to not running, as seen through
 * successive isRunning calls.
 */
package app.core;

import androidx.recyclerview.widget.DefaultItemAnimator;

import kotlin.jvm.functions.Function0;

public final class ScrollIdleListener extends DefaultItemAnimator {
    public final Function0 onIdle;
    public boolean wasScrolling;

    public ScrollIdleListener(Function0 onIdle) {
        this.onIdle = onIdle;
    }

    @Override // androidx.recyclerview.widget.DefaultItemAnimator
    public final boolean isRunning() {
        boolean scrolling = super.isRunning();
        // Fires only on a running-to-idle change between two isRunning calls, so animations that
        // start and end between polls never trigger it.
        if (this.wasScrolling && !scrolling) {
            this.onIdle.invoke();
        }
        this.wasScrolling = scrolling;
        return scrolling;
    }
}
