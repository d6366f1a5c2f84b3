/*
 * Observes ConfirmEvent values and passes each event's content to the callback at most once,
 * marking the event handled on first delivery.
 */
package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SingleEventObserver implements Observer {
    public final Function1 callback;

    public SingleEventObserver(final Function1 unaryFunction) {
        this.callback = unaryFunction;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(final Object value) {
        final ConfirmEvent confirmEvent = (ConfirmEvent) value;
        Intrinsics.checkNotNullParameter(confirmEvent, "value");
        Object content = null;
        // The flag is stored on the event itself, so every observer sharing that event sees it as
        // handled. Null content still marks the event handled but calls nothing.
        if (!confirmEvent.hasBeenHandled) {
            confirmEvent.hasBeenHandled = true;
            content = confirmEvent.content;
        }
        if (content != null) {
            this.callback.invoke(content);
        }
    }
}
