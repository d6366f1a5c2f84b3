package app.view.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs an action, given the clicked view, on each click.
 */
public final class UnaryClickListener implements View.OnClickListener {
    public final Function1<? super View, Unit> action;

    public UnaryClickListener(Function1<? super View, Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        this.action.invoke(view);
    }
}
