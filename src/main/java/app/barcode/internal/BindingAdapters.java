package app.barcode.internal;

import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text adapters the data bindings call: text, maximum length and the text listeners of the
 * input fields.
 */
public abstract class BindingAdapters {

    /** Sets the text unless the view already shows it (see TextViewBindingAdapter.setText). */
    public static void setText(@NonNull final TextView textView, @Nullable final CharSequence text) {
        TextViewBindingAdapter.setText(textView, text);
    }

    public static void bindText(@NonNull final TextView textView, @Nullable final CharSequence text) {
        TextViewBindingAdapter.setText(textView, text);
    }

    /** Limits the input to maxLength characters; 0 or less removes the limit. */
    public static void setMaxLength(@NonNull final TextView textView, final int maxLength) {
        if (maxLength > 0) {
            textView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        }
        else {
            textView.setFilters(new InputFilter[0]);
        }
    }

    /**
     * Hands the binding's listener to the field: a text watcher or a two-way binding's inverse
     * listener is installed as the field's only bound watcher (replacing the one set before), an
     * editor-action listener as its action listener.
     */
    public static void setListener(@NonNull final TextView textView, @Nullable final Object listener) {
        if (listener instanceof TextView.OnEditorActionListener) {
            textView.setOnEditorActionListener((TextView.OnEditorActionListener) listener);
        }
        if (listener instanceof TextWatcher) {
            final TextWatcher watcher = (TextWatcher) listener;
            TextViewBindingAdapter.setTextWatcher(textView, watcher::beforeTextChanged, watcher::onTextChanged, watcher::afterTextChanged, null);
        }
        else if (listener instanceof TextViewBindingAdapter.AfterTextChanged) {
            TextViewBindingAdapter.setTextWatcher(textView, null, null, (TextViewBindingAdapter.AfterTextChanged) listener, null);
        }
        else if (listener instanceof TextViewBindingAdapter.OnTextChanged) {
            TextViewBindingAdapter.setTextWatcher(textView, null, (TextViewBindingAdapter.OnTextChanged) listener, null, null);
        }
        else if (listener instanceof InverseBindingListener) {
            // A two-way bound text: the listener reads the new text back into the view model.
            TextViewBindingAdapter.setTextWatcher(textView, null, null, null, (InverseBindingListener) listener);
        }
    }

    public static void setClearListener(@NonNull final TextView textView, @Nullable final Object listener) {
        setListener(textView, listener);
    }
}
