/*
 * Binds a BibsItemModel to a title text and an image button. The item's title goes into the text,
 * and its description becomes the button's content description. setItem sets bit 1 and
 * invalidateAll sets bit 2. executeBindings treats either bit the same and reads both values from
 * the item each time.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import app.barcode.internal.BindingAdapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bibs.BibsItemModel;

public final class IconLabelItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT;
    public final ImageButton actionButton;
    public long dirtyFlags;
    public BibsItemModel item;
    public final TextView titleText;
    /** The button under the name the filter list reads it by. */
    public final ImageButton removeButton;

    /**
     * mapBindings finds three views: 0 the root ConstraintLayout, 1 the title, 2 the button.
     * removeButton and actionButton are the same button.
     */
    public IconLabelItemBinding(View root) {
        super(0, root, null);
        Object[] objs = ViewDataBinding.mapBindings(root, 3, null, null);
        ImageButton button = (ImageButton) objs[2];
        TextView text = (TextView) objs[1];
        this.actionButton = button;
        this.titleText = text;
        this.removeButton = button;
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objs[0]).setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String description;
        String title;
        // The bits are read and cleared under the lock, so a setItem that arrives during the pass
        // triggers another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BibsItemModel item = this.item;
        // Example: a null item with bit 1 set gives null for both values, which clears the content
        // description and the title.
        if ((dirtyFlags & 3) == 0 || item == null) {
            description = null;
            title = null;
        } else {
            description = item.description;
            title = item.title;
        }
        if ((dirtyFlags & 3) != 0) {
            if (SDK_INT >= 4) {
                this.actionButton.setContentDescription(description);
            }
            BindingAdapters.setText(this.titleText, title);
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

    public void setItem(BibsItemModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners that the item property changed, and then schedules the rebind.
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public static IconLabelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_capsule, root, attachToRoot, null);
    }
}
