/*
 * Binds a contact row: a LinearLayout root with two TextViews filled from a ContactItems object.
 * inflate creates the row from item_location_contact, and the constructor maps and untags its
 * views and requests a first rebind. executeBindings then copies the item's label into titleView
 * and its name into subtitleView through BindingAdapters.setText.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import app.barcode.internal.BindingAdapters;
import app.branch.ContactItems;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TextPairBinding extends ViewDataBinding {

    public static final int NO_ID;
    public ContactItems contactItems;
    public final TextView titleView;
    public final TextView subtitleView;
    public long dirtyFlags;

    public TextPairBinding(View root) {
        // Three slots by binding tag: 0 is the LinearLayout root, 1 titleView and 2 subtitleView.
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private TextPairBinding(View root, Object[] bindings) {
        super(0, root, null);
        TextView titleView = (TextView) bindings[1];
        TextView subtitleView = (TextView) bindings[2];
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dirtyFlags = -1L;
        titleView.setTag(null);
        LinearLayout root0 = (LinearLayout) bindings[0];
        root0.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactItems contactItems0 = this.contactItems;
        String subtitle = null;
        String title = null;
        // With contactItems null, both strings stay null; the flags still pass the second check,
        // so both text views are set to null rather than keeping their old text.
        if ((flags & 3L) != 0L && contactItems0 != null) {
            // The item's name becomes the subtitle and its label the title.
            subtitle = contactItems0.name;
            title = contactItems0.label;
        }
        if ((flags & 3L) != 0L) {
            BindingAdapters.setText(titleView, title);
            BindingAdapters.setText(subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, int index, Object data) {
        return false;
    }

    static {
        NO_ID = 0;
    }

    public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_location_contact and returns the binding the data binding mapper creates
        // for it; attachToRoot decides whether the row is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_contact, root, attachToRoot, null);
    }
}
