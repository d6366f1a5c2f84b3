/*
 * Turns a Button into a loading indicator by replacing its text with an animated
 * CircularProgressDrawable, then puts the text back afterwards. setLoading(true) creates the
 * spinner once per button and records it in loadingStates. setLoading(false) runs resetLoading,
 * which removes the entry, stops the spinner and detaches its callback, and then sets the original
 * text. observeLoading attaches a LoadingButtonObserver, which holds the button weakly, to a
 * lifecycle.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadingButtons {
    /**
     * Keys are buttons held weakly and values are DrawableViewData; if a button is
     * garbage-collected, its entry disappears without resetLoading being called.
     */
    public static final WeakHashMap loadingStates;

    static {
        loadingStates = new WeakHashMap();
    }

    public static final void observeLoading(final Button t, final LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter((Object)t, "<this>");
        lifecycleOwner.getLifecycle().addObserver(new LoadingButtonObserver(new WeakReference(t)));
    }

    /** The login screen registers its button under this name: see observeLoading. */
    public static final void setLoadingViewAutoDisableSetVisibility(final Button t, final LifecycleOwner lifecycleOwner) {
        observeLoading(t, lifecycleOwner);
    }

    public static final void resetLoading(final Button button) {
        Intrinsics.checkNotNullParameter((Object)button, "<this>");
        // The text is cleared first; setLoading(false) sets the real text afterwards.
        button.setText((CharSequence)null);
        final DrawableViewData drawableViewData = (DrawableViewData)LoadingButtons.loadingStates.remove((Object)button);
        // A button that was never loading has no entry, so only its text is cleared.
        if (drawableViewData != null) {
            final CircularProgressDrawable drawable = drawableViewData.drawable;
            if (drawable != null) {
                drawable.stop();
                drawable.setCallback((Drawable.Callback)null);
            }
        }
    }

    public static final void setLoading(final Button t, final boolean b, final String s) {
        Intrinsics.checkNotNullParameter((Object)t, "<this>");
        Intrinsics.checkNotNullParameter((Object)s, "originalText");
        if (!b) {
            resetLoading(t);
            t.setText((CharSequence)s);
        }
        else {
            final WeakHashMap loadingStates = LoadingButtons.loadingStates;
            // A button already in the map keeps its running spinner, so repeated setLoading(true)
            // calls do not stack drawables.
            if (!loadingStates.containsKey((Object)t)) {
                final CircularProgressDrawable drawable = new CircularProgressDrawable((Context)t.getContext());
                // Style 1 is the library's DEFAULT size.
                drawable.setStyle(1);
                final int[] colors = { t.getCurrentTextColor() };
                drawable.setColorSchemeColors(colors);
                drawable.invalidateSelf();
                // The sum is truncated before doubling; for example, radius 7.5 plus stroke 2.0
                // gives 9.5, then 9, so the bounds are 18 by 18 pixels.
                final int n = (int)(drawable.getCenterRadius() + drawable.getStrokeWidth()) * 2;
                drawable.setBounds(0, 0, n, n);
                // The callback refers to the button only weakly, because a map value that strongly
                // referenced its weak key would stop the entry from ever being dropped.
                final WeakDrawableCallback weakDrawableCallback = new WeakDrawableCallback(new WeakReference(t));
                drawable.setCallback((Drawable.Callback)weakDrawableCallback);
                // Stored before start so that resetLoading can always find and stop a running
                // spinner.
                loadingStates.put((Object)t, (Object)new DrawableViewData(drawable, weakDrawableCallback));
                drawable.start();
                // the spinner replaces the text as a span over a single space
                final DrawableSpanHolder drawableSpanHolder = new DrawableSpanHolder(drawable);
                final SpannableString text = new SpannableString((CharSequence)" ");
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the span covers just the one space.
                text.setSpan((Object)drawableSpanHolder, text.length() - 1, text.length(), 33);
                t.setText((CharSequence)text);
            }
        }
    }
}
