/*
 * Data-binding adapter that puts a name's first character, upper-cased with Locale.ROOT, into a
 * TextView; setTint and setTintFromName forward to it.
 */
package app.support2;

import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class TintBindingAdapters {

    public static final void setCapitalizedText(@NonNull final TextView textView, @NonNull final String s) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(s, "name");
        // An empty name throws StringIndexOutOfBoundsException here; "apple" shows "A".
        final String value = String.valueOf(s.charAt(0));

        // Locale.ROOT gives the same result on every device locale; for example, "i" becomes "I",
        // not the Turkish dotted capital.
        final String value2 = value.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(value2, "toUpperCase(...)");

        textView.setText((CharSequence) value2);
    }

    // The avatar views show a name's first letter under these names too.

    public static final void setTint(@NonNull final TextView textView, @NonNull final String s) {
        setCapitalizedText(textView, s);
    }

    public static final void setTintFromName(@NonNull final TextView textView, @NonNull final String s) {
        setCapitalizedText(textView, s);
    }

}
