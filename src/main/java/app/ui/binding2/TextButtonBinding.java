/*
 * Binds a single MaterialButton's text from the public text field. executeBindings pushes it
 * through ViewBindingAdapters.setButtonText when bit 1 or bit 2 is pending, and invalidateAll sets
 * bit 2, so a full rebind always applies the current text.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.support2.ViewBindingAdapters;
import com.google.android.material.button.MaterialButton;

public final class TextButtonBinding extends ViewDataBinding {
    public static final int NONE;
    public String text;
    public long dirtyFlags;
    public final MaterialButton button;

    static {
        NONE = 0;
    }

    public TextButtonBinding(View obj) {
        super(0, obj, null);
        // Slot 0 is the ConstraintLayout root and slot 1 is the button; there are no includes or
        // id-only views.
        Object[] bindings = ViewDataBinding.mapBindings(obj, 2, null, null);
        MaterialButton textButton = (MaterialButton) bindings[1];
        // -1 marks everything dirty until invalidateAll replaces it with 2.
        this.dirtyFlags = -1;
        this.button = textButton;
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(obj);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String value = this.text;
        if ((flags & 3L) != 0) {
            ViewBindingAdapters.setButtonText(this.button, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object object) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
