package app.core;

import androidx.lifecycle.E_2;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class SingleEventObserver implements E_2 {
    public final UnaryFunction callback;

    public SingleEventObserver(final UnaryFunction unaryFunction) {
        this.callback = unaryFunction;
    }

    @Override // androidx.lifecycle.E_2
    public final void b(final Object value) {
        final ConfirmEvent confirmEvent = (ConfirmEvent) value;
        Intrinsics.f("value", confirmEvent);
        Object content = null;
        // The event is marked handled before the callback runs, so a second delivery of it does
        // nothing. Null content is marked as handled but never passed on.
        if (!confirmEvent.hasBeenHandled) {
            confirmEvent.hasBeenHandled = true;
            content = confirmEvent.content;
        }
        if (content != null) {
            this.callback.apply(content);
        }
    }
}
