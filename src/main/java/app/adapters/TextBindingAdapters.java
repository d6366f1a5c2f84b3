package app.adapters;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.barcode.internal.BindingAdapters;

/** The text adapter of the bindings, under the name the branding header calls it by. */
public abstract class TextBindingAdapters {

    public static final void setText(@NonNull final TextView textView, @Nullable final CharSequence text) {
        BindingAdapters.setText(textView, text);
    }
}
