/*
 * Drawable.Callback for the loading spinner that redraws its view through a weak reference, so the
 * drawable never holds the view strongly. Invalidation redraws the view while it still exists.
 * Scheduling requests are null-checked and otherwise ignored.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class WeakDrawableCallback implements Drawable.Callback {
    public final WeakReference viewRef;

    public WeakDrawableCallback(final WeakReference viewRef) {
        super();
        this.viewRef = viewRef;
    }

    @Override
    public void invalidateDrawable(final Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "p0");
        // A cleared reference means the view is gone, so nothing is redrawn.
        final View view = (View)this.viewRef.get();
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    public void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long n) {
        // Only the arguments are validated; the runnable is not posted, so the spinner advances
        // only through invalidation.
        Intrinsics.checkNotNullParameter(drawable, "p0");
        Intrinsics.checkNotNullParameter((Object)runnable, "p1");
    }

    @Override
    public void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
        Intrinsics.checkNotNullParameter(drawable, "p0");
        Intrinsics.checkNotNullParameter((Object)runnable, "p1");
    }
}
