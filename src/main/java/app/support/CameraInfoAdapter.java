package app.support;

import androidx.camera.core.impl.TagBundle;

import app.util.C_2;

import androidx.camera.core.ImageInfo;

/**
 * Answers the ImageInfo calls by forwarding to the wrapped C_2, except getRotationDegrees() which
 * is fixed.
 */
public final class CameraInfoAdapter implements ImageInfo {
    public final C_2 delegate;

    public CameraInfoAdapter(C_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getRotationDegrees() {
        // Always 0, whatever the delegate holds.
        return 0;
    }

    @Override
    public final TagBundle getTagBundle() {
        return this.delegate.m();
    }

    @Override
    public final long getTimestamp() {
        return delegate.o();
    }
}
