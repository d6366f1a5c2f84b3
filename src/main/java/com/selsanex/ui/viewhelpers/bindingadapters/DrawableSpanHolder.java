/*
 * Wraps a CircularProgressDrawable in a DynamicDrawableSpan so LoadingButtons can draw the spinner
 * inside the button text. getDrawable returns the same instance on every draw, so the animation
 * continues.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public final class DrawableSpanHolder extends DynamicDrawableSpan {
    public final Drawable drawable;

    public DrawableSpanHolder(final CircularProgressDrawable drawable) {
        super();
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }
}
