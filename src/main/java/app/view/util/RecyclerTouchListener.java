package app.view.util;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d0_2;

import V7.b_2;
import W7.j_2;

public final class RecyclerTouchListener implements d0_2 {
    public final b_2 callback;

    public RecyclerTouchListener(b_2 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean a(RecyclerView rv, MotionEvent e) {
        j_2.f("rv", rv);
        j_2.f("e", e);
        // The callback's result decides interception. Only the RecyclerView is passed to it, not
        // the MotionEvent.
        return (Boolean) this.callback.f(rv);
    }

    @Override
    public final void b(RecyclerView rv, MotionEvent e) {
        // Does nothing beyond the argument checks.
        j_2.f("rv", rv);
        j_2.f("e", e);
    }
}
