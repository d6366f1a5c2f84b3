/*
 * Binds one checkable row to a CheckableItem: a check box or a radio button, a title and a
 * description. setItem stores the item and sets bit 1, and invalidateAll sets bit 2. Either bit
 * makes executeBindings copy every item field into the views in one pass. No observable fields are
 * watched, so a change inside the item shows only after setItem or invalidateAll is called again.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import app.barcode.internal.BindingAdapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.support2.ViewBindingAdapters;
import app.ui.binding.CheckableItem;

public final class CheckableRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT;
    public final CheckBox checkBox;
    public final TextView descriptionText;
    public CheckableItem item;
    /**
     * Bits of pending work: 1 from setItem and 2 from invalidateAll. executeBindings tests them
     * together (mask 3), so either bit rebinds the whole row, and the field is reset to 0 under
     * the lock.
     */
    public long dirtyFlags;
    public final RadioButton radioButton;
    public final TextView titleText;

    public CheckableRowBinding(View root) {
        super(0, root, null);
        // mapBindings finds the five tagged views. Index 0 is the root RelativeLayout, 1 the
        // description, 2 the title, 3 the check box and 4 the radio button, which matches the
        // casts below.
        Object[] objects = ViewDataBinding.mapBindings(root, 5, null, null);
        CheckBox box = (CheckBox) objects[3];
        TextView title = (TextView) objects[2];
        RadioButton radio = (RadioButton) objects[4];
        TextView description = (TextView) objects[1];
        this.checkBox = box;
        this.titleText = title;
        this.radioButton = radio;
        this.descriptionText = description;
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each view, and setRootTag then ties the
        // root view to this binding.
        this.checkBox.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        this.titleText.setTag(null);
        this.radioButton.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared in one locked step. A setItem that runs during the
            // pass sets bit 1 again and asks for another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckableItem item = this.item;
        long itemChanged = dirtyFlags & 3;
        String title = null;
        Integer drawableStart = null;
        boolean singleChoice = false;
        Integer drawableEnd;
        boolean checked;
        String description;
        boolean enabled;
        boolean titleVisible;
        boolean checkBoxVisible;
        // A non-null item has its fields copied. A null item leaves everything null or false, so
        // singleChoice stays false: the check box shows unchecked and disabled, the radio button
        // is hidden, and the texts are cleared.
        if (itemChanged != 0) {
            if (item != null) {
                enabled = item.enabled;
                title = item.title;
                drawableStart = item.drawableStart;
                drawableEnd = item.drawableEnd;
                singleChoice = item.singleChoice;
                checked = item.checked;
                description = item.description;
                titleVisible = item.titleVisible;
            } else {
                drawableStart = null;
                drawableEnd = null;
                description = null;
                enabled = false;
                titleVisible = false;
                checked = false;
            }
            // Only one of the two buttons is visible: singleChoice true shows the radio button and
            // false shows the check box.
            checkBoxVisible = !singleChoice;
        } else {
            drawableEnd = null;
            description = null;
            singleChoice = false;
            enabled = false;
            titleVisible = false;
            checked = false;
            checkBoxVisible = false;
            title = null;
        }
        // Both buttons get the same checked state, enabled state and icons, so switching
        // singleChoice shows a button already in step with the item.
        if (itemChanged != 0) {
            ViewBindingAdapters.setVisible(this.checkBox, checkBoxVisible);
            CompoundButton checkBox = this.checkBox;
            // setChecked is called only when the state differs, so a rebind with an unchanged
            // value leaves the button alone.
            if (checkBox.isChecked() != checked) {
                checkBox.setChecked(checked);
            }
            this.checkBox.setEnabled(enabled);
            ViewBindingAdapters.setIcons(this.checkBox, drawableStart, drawableEnd);
            BindingAdapters.setText(this.titleText, title);
            ViewBindingAdapters.setVisible(this.titleText, titleVisible);
            ViewBindingAdapters.setVisible(this.radioButton, singleChoice);
            CompoundButton radioButton = this.radioButton;
            if (radioButton.isChecked() != checked) {
                radioButton.setChecked(checked);
            }
            this.radioButton.setEnabled(enabled);
            ViewBindingAdapters.setIcons(this.radioButton, drawableStart, drawableEnd);
            // The description goes through both setText and bindOptionalText, in that order.
            BindingAdapters.setText(this.descriptionText, description);
            ViewBindingAdapters.bindOptionalText(this.descriptionText, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind flag; bit 1 is the item (setItem).
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        DEFAULT_VARIANT = 0;
    }

    /** Binds the row to its item (bit 1). */
    public void setItem(CheckableItem item) {
        this.item = item;
        synchronized (this) {
            // OR-ing in bit 1 keeps a pending bit 2 from invalidateAll, so a full rebind is not
            // lost.
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    public static CheckableRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_checkbox, root, attachToRoot, null);
    }
}
