/*
 * Binds a layout holding a single image view and no variables: inflate creates it from the
 * item_section_divider_margins layout, and the dirty flag only records that a pass is pending.
 * invalidateAll sets bit 0x1 and schedules a pass. executeBindings just clears the flag, since
 * nothing is bound.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public final class IconBinding extends ViewDataBinding {

    public static final int NO_BIND_ID = 0;

    public long dirtyFlags;
    public final ImageView imageView;

    public IconBinding(Object parentComponent, View view, ImageView imageView) {
        super(0, view, parentComponent);

        this.imageView = imageView;
    }

    /**
     * Only clears the pending bit, so hasPendingBindings turns false after the pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
        return false;
    }

    public static IconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding library with no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_section_divider_margins, root, attachToRoot, null);
    }
}
