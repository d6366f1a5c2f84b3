/*
 * Static helpers that each wrap one platform call. They cover a no-op, creating a blend-mode color
 * filter, turning on TLS session tickets for a socket, and saving styleable attribute data on
 * views. The save helpers differ only in whether i is passed as the default style attribute or as
 * the default style resource.
 */
package app.ui.actions;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlendModeColorFilter;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import javax.net.ssl.SSLSocket;

public abstract class ViewHelpers {
    public static void doNothing() {
        // no-op
    }

    /** doNothing under the name the loading binding calls before it builds a blend filter. */
    public static void prepareColorFilter() {
        doNothing();
    }

    /**
     * BlendModeColorFilter and BlendMode need API level 29, so callers must only reach this on
     * such devices.
     */
    public static BlendModeColorFilter createBlendColorFilter(int color, android.graphics.BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Also needs API level 29. SSLSockets throws IllegalArgumentException for a socket it does
        // not support.
        android.net.ssl.SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * Passes i as the default style attribute and 0 as the default style resource.
     */
    public static void saveCoordinatorStyleableStart(CoordinatorLayout target, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int i) {
        target.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, i, 0);
    }

    /**
     * Passes i as the default style resource instead, with the default style attribute set to 0.
     */
    public static void saveCoordinatorStyleableEnd(CoordinatorLayout target, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int i) {
        target.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, 0, i);
    }

    public static void saveRecyclerStyleable(RecyclerView target, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int i) {
        target.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, i, 0);
    }

    /**
     * Passes no default style attribute or resource.
     */
    public static void savePagerStyleable(ViewPager2 target, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray) {
        target.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, 0, 0);
    }
}
