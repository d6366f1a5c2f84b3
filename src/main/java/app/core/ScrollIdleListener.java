package app.core;

import androidx.recyclerview.widget.m_2;

import app.function.ResultSupplier;

public final class ScrollIdleListener extends m_2 {
    public final ResultSupplier onIdle;
    public boolean wasScrolling;

    public ScrollIdleListener(ResultSupplier onIdle) {
        this.onIdle = onIdle;
    }

    @Override // androidx.recyclerview.widget.m_2
    public final boolean g() {
        boolean scrolling = super.g();
        // Calls onIdle once for each change from scrolling to not scrolling, not on every idle
        // call.
        if (this.wasScrolling && !scrolling) {
            this.onIdle.get();
        }
        this.wasScrolling = scrolling;
        return scrolling;
    }
}
