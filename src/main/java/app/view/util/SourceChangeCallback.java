package app.view.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Observer body for a mediator source: whatever value the source emits, reruns the action (kind 0,
 * the only kind used), which recomputes the mediator from the latest values of all its sources.
 */
public final class SourceChangeCallback implements Function1 {
    public final int kind;
    public final Function0 action;

    public SourceChangeCallback(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
