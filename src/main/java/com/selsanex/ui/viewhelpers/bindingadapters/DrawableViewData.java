/*
 * Pairs a button's spinner drawable with the WeakDrawableCallback set on it. LoadingButtons stores
 * one pair per button in loadingStates so that resetLoading can stop the spinner and detach its
 * callback.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

import android.graphics.drawable.Drawable;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableViewData {
    /**
     * Declared as Drawable.Callback, but the constructor only accepts a WeakDrawableCallback.
     */
    public final Drawable.Callback callback;
    public final CircularProgressDrawable drawable;

    public DrawableViewData(final CircularProgressDrawable drawable, final WeakDrawableCallback callback) {
        super();
        this.drawable = drawable;
        this.callback = callback;
    }

    /**
     * Equal when both the drawable and the callback match under Intrinsics.areEqual, which also
     * counts two nulls as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrawableViewData)) {
            return false;
        }
        final DrawableViewData drawableViewData = (DrawableViewData)o;
        final CircularProgressDrawable drawable = this.drawable;
        final CircularProgressDrawable drawable2 = drawableViewData.drawable;
        if (!Intrinsics.areEqual(drawable, drawable2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callback, drawableViewData.callback)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with factor 31; this calls hashCode on both fields, so a null
        // field throws here.
        return this.drawable.hashCode() * 31 + this.callback.hashCode();
    }

    @Override
    public String toString() {
        return "DrawableViewData(drawable=" + this.drawable + ", callback=" + this.callback + ")";
    }
}
