/*
 * Item touch listener that lets a callback decide, per touch event, whether the RecyclerView
 * intercepts it. The callback receives the RecyclerView, not the MotionEvent.
 */
package app.view.util;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public final Function1 callback;

    public RecyclerTouchListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        // The result is unboxed, so the callback must return a non-null Boolean. Returning true
        // routes the rest of the gesture to onTouchEvent, which only checks its arguments.
        return (Boolean) this.callback.invoke(rv);
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
