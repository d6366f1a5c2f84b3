/*
 * LoadCallback that ignores both outcomes: a successful result is cast to Bitmap, so a non-Bitmap
 * result fails the cast, and a failure does nothing.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

import android.graphics.Bitmap;

import callbacks.LoadCallback;

public final class EmptyBitmapCallback implements LoadCallback {
    @Override
    public final void onSuccess(Object arg) {
        Bitmap bitmap = (Bitmap)arg;
    }

    @Override
    public final void onFailure() {
    }
}
