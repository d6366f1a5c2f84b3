/*
 * Binds one filter row, a label and an on/off switch, to a FilterToggledModel. setItem stores the
 * model and sets bit 1, and invalidateAll sets bit 2. When either bit is set (mask 3),
 * executeBindings copies the label and checked state into the views. inflate builds the row from
 * item_filter_switch.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import app.barcode.internal.BindingAdapters;
import app.ui.binding.FilterToggledModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class SwitchItemBinding extends ViewDataBinding {
    /** The row's root view, as the filter holders read it. */
    public final View root = getRoot();
    public static final int NONE = 0;
    public FilterToggledModel mModel;
    public long mDirtyFlags;
    public final TextView labelView;
    public final SwitchCompat toggle;

    public SwitchItemBinding(View view) {
        super(0, view, null);
        // Three slots: the root, the label and the switch.
        Object[] main_content = ViewDataBinding.mapBindings(view, 3, null, null);
        // The all-ones value is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.labelView = (TextView)main_content[1];
        ((ConstraintLayout)main_content[0]).setTag((Object)null);
        this.labelView.setTag((Object)null);
        this.toggle = (SwitchCompat)main_content[2];
        this.toggle.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String label = null;
        FilterToggledModel model = this.mModel;
        boolean checked;

        long modelDirty = 3L & dirtyFlags;
        // A null model while dirty yields a null label and an unchecked switch.
        if (modelDirty != 0L && model != null) {
            label = model.label;
            checked = model.checked;
        } else {
            checked = false;
        }

        if (modelDirty != 0L) {
            // Compares first so that setChecked runs only when the state really differs.
            if (this.toggle.isChecked() != checked) {
                this.toggle.setChecked(checked);
            }

            BindingAdapters.setText(this.labelView, label);
        }
    }

    /** Binds the row's model (the filter list's binder hands it in); bit 1 marks it changed. */
    public final void setItem(FilterToggledModel item) {
        this.mModel = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 falls inside mask 3, so the next pass rewrites both views.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The model's fields are read by value and not observed, so editing them needs setItem or
        // invalidateAll before the views change.
        return false;
    }

    public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Builds the row from item_filter_switch with no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_switch, root, attachToRoot, null);
    }
}
