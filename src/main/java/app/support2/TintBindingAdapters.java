package app.support2;

import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Locale;

public abstract class TintBindingAdapters {

    public static final void setCapitalizedText(@NonNull final TextView textView, @NonNull final String s) {
        W7.j_2.f("textView", textView);
        W7.j_2.f("name", s);
        // Shows only the first character, so "books" becomes "B". An empty string throws
        // StringIndexOutOfBoundsException.
        final String value = String.valueOf(s.charAt(0));

        // Locale.ROOT keeps the result independent of the device language.
        final String value2 = value.toUpperCase(Locale.ROOT);
        W7.j_2.e("toUpperCase(...)", value2);

        textView.setText((CharSequence) value2);
    }


}
