package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import clicks.IndexClickListener;

/**
 * The confirm button a custom screen includes (custom_screen_confirm_button_container), as the
 * screens' bindings drive it: label, tint, enabled state, click handler, color and visibility.
 */
public abstract class ConfirmButtonBinding extends ViewDataBinding {

    protected ConfirmButtonBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setLabel(String label);

    public abstract void setTintRes(Integer tintRes);

    public abstract void setEnabledFlag(Boolean enabled);

    public abstract void setClickHandler(IndexClickListener handler);

    /** Tints the button's background with the given color. */
    public abstract void setButtonColor(int color);

    public void setButtonText(final String text) {
        setLabel(text);
    }

    public void setConfirmEnabled(final Boolean enabled) {
        setEnabledFlag(enabled);
    }

    public void setOnConfirmClick(final IndexClickListener handler) {
        setClickHandler(handler);
    }

    public void setTint(final int color) {
        setButtonColor(color);
    }

    public void setEnabled(final Boolean enabled) {
        setEnabledFlag(enabled);
    }

    public void setOnClickListener(final IndexClickListener handler) {
        setClickHandler(handler);
    }

    /** Only an explicit FALSE hides the button (GONE). */
    public void setButtonVisible(final Boolean visible) {
        mRoot.setVisibility(Boolean.FALSE.equals(visible) ? View.GONE : View.VISIBLE);
    }
}
