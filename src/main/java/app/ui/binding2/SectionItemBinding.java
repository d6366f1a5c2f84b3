/*
 * Binds a section row: a MaterialButton with a label, icon, tint, enabled state and click handler,
 * plus an included divider binding. Each setter stores its value, ORs its own dirty bit and
 * requests a rebind. executeBindings then applies only the button properties whose mask hits a
 * pending bit and always flushes the divider. Bits are 1 label, 2 icon, 4 enabled, 8 tint, 16
 * click handler and 32 full invalidation.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.barcode.internal.BindingAdapters;
import app.support2.ViewBindingAdapters;
import clicks.IndexClickListener;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class SectionItemBinding extends ActionItemBinding {
    public static final IncludedLayouts INCLUDES;
    public long dirtyFlags;
    public final ImageBinding divider;

    static {
        INCLUDES = new IncludedLayouts(3);
        // The root, slot 0, includes item_section_divider, whose binding takes slot 2; the button
        // is slot 1.
        INCLUDES.setIncludes(0, new String[]{"item_section_divider"}, new int[]{2}, new int[]{R.layout.item_section_divider});
    }

    public SectionItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, INCLUDES, null));
    }

    private SectionItemBinding(View view, Object[] mapBindings) {
        super(null, view, (MaterialButton) mapBindings[1]);
        dirtyFlags = -1L;
        this.button.setTag(null);
        this.divider = (ImageBinding) mapBindings[2];
        if (this.divider != null) {
            // Makes this binding the divider's parent so the two rebind together.
            this.divider.mContainingBinding = this;
        }
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setIconRes(Integer num) {
        this.icon = num;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setTintRes(Integer num) {
        this.tint = num;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setEnabledFlag(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setClickHandler(IndexClickListener onClickListener) {
        this.clickHandler = onClickListener;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.label;
        Integer icon = this.icon;
        Boolean enabled = this.enabled;
        Integer tint = this.tint;
        View.OnClickListener clickHandler = this.clickHandler;
        // Each mask pairs one setter's bit with 32, so a full invalidation applies every property.
        long labelFlags = 0x21L & flags;
        // 0x2a is 2, 8 and 32. Icon and tint go through one adapter call, so changing either
        // re-applies both: setTintRes alone sets 8, and 0x2a & 8 is nonzero.
        long iconFlags = 0x2aL & flags;
        long enabledFlags = 0x24L & flags;
        // A null enabled unboxes to false, so the button is disabled until a Boolean true is set.
        boolean enabledVal = enabledFlags != 0 ? ViewDataBinding.safeUnbox(enabled) : false;
        long clickFlags = flags & 0x30L;
        if (enabledFlags != 0) {
            this.button.setEnabled(enabledVal);
        }
        if (clickFlags != 0) {
            this.button.setOnClickListener(clickHandler);
        }
        if (labelFlags != 0) {
            BindingAdapters.setText(this.button, label);
        }
        if (iconFlags != 0) {
            ViewBindingAdapters.setIcon(this.button, tint, icon);
        }
        // Runs every pass, so the divider's pending changes are applied together with this row.
        this.divider.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32, replacing pending bits; every mask in executeBindings includes 32.
            this.dirtyFlags = 32L;
        }
        this.divider.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the divider uses the same lifecycle owner as this row.
        this.divider.setLifecycleOwner(lifecycleOwner);
    }
}
