/*
 * Click handler that takes a View and forwards the click to a ViewActionListener. Kind 0 calls
 * onClose and any other kind calls onBack. A null listener turns the click into a no-op, and Unit
 * is returned on every path.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewClickAdapter implements Function1 {
    public final int kind;
    public final ViewActionListener listener;

    public ViewClickAdapter(final ViewActionListener listener, final int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        // The cast runs before the null check, so a non-View argument throws ClassCastException
        // first.
        final View view = (View)o;
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                final ViewActionListener listener = this.listener;
                if (listener != null) {
                    listener.onBack();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                final ViewActionListener listener2 = this.listener;
                if (listener2 != null) {
                    listener2.onClose();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
