/*
 * Abstract binding base for one MaterialButton item. It holds the button and the label, enabled,
 * tint, icon and click-handler fields that concrete subclasses' setters store into before they
 * request a rebind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import clicks.IndexClickListener;
import com.google.android.material.button.MaterialButton;

public abstract class ActionItemBinding extends ConfirmButtonBinding {
    public final MaterialButton button;
    public String label;
    public Boolean enabled;
    public Integer tint;
    public Integer icon;
    public View.OnClickListener clickHandler;

    public ActionItemBinding(Object obj, View root, MaterialButton button) {
        super(0, root, obj);
        this.button = button;
    }

    public abstract void setLabel(String label);

    public abstract void setIconRes(Integer iconRes);

    public abstract void setTintRes(Integer tintRes);

    public abstract void setEnabledFlag(Boolean enabled);

    public abstract void setClickHandler(IndexClickListener handler);

    /** Tints the button's background with the given color. */
    @Override
    public void setButtonColor(final int color) {
        // valueOf builds a single-color list, so the tint is the same in every button state,
        // including disabled.
        button.setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
    }
}
