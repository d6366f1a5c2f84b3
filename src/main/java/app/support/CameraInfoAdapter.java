package app.support;

import androidx.camera.core.impl.W_2;

import app.util.C_2;

import w.L_2;

/**
 * Answers the L_2 calls by forwarding to the wrapped C_2, except a() which is fixed.
 */
public final class CameraInfoAdapter implements L_2 {
    public final C_2 delegate;

    public CameraInfoAdapter(C_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int a() {
        // Always 0, whatever the delegate holds.
        return 0;
    }

    @Override
    public final W_2 b() {
        return this.delegate.m();
    }

    @Override
    public final long c() {
        return delegate.o();
    }
}
