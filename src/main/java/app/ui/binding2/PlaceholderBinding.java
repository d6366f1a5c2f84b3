/*
 * Binding for a layout with no variables and no observed fields. Its dirty state is a single bit
 * that invalidateAll sets and executeBindings clears, and there are no views to update.
 */
package app.ui.binding2;

import android.view.View;

public final class PlaceholderBinding extends androidx.databinding.ViewDataBinding {

    public long dirtyFlags;

    public PlaceholderBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
