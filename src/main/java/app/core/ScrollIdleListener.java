package app.core;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.function.ResultSupplier;

public final class ScrollIdleListener extends DefaultItemAnimator {
    public final ResultSupplier onIdle;
    public boolean wasScrolling;

    public ScrollIdleListener(ResultSupplier onIdle) {
        this.onIdle = onIdle;
    }

    @Override // androidx.recyclerview.widget.DefaultItemAnimator
    public final boolean isRunning() {
        boolean scrolling = super.isRunning();
        // Calls onIdle once for each change from scrolling to not scrolling, not on every idle
        // call.
        if (this.wasScrolling && !scrolling) {
            this.onIdle.get();
        }
        this.wasScrolling = scrolling;
        return scrolling;
    }
}
