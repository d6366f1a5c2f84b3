/*
 * Clickable text span that hands the clicked view to a callback and styles its link text. It keeps
 * or drops the underline, and can switch to the default bold typeface.
 */
package app.view.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.download.ShelfRatingCallback;

public final class LinkSpan extends ClickableSpan {
    public final Function1 callback;
    public final boolean underlined;
    public final boolean bold;

    public LinkSpan(ShelfRatingCallback callback, boolean underlined, boolean bold) {
        this.callback = callback;
        this.underlined = underlined;
        this.bold = bold;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Deferred high-level input events on the widget, such as a queued click or long-press,
        // are cancelled before the callback runs.
        widget.cancelPendingInputEvents();
        this.callback.invoke(widget);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super applies the default link styling first, so these flags only remove the underline
        // or add bold on top of it.
        super.updateDrawState(ds);
        if (!this.underlined) {
            ds.setUnderlineText(false);
        }
        if (this.bold) {
            ds.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
