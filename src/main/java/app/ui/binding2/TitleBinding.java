/*
 * Binds a heading row: a ConstraintLayout holding one TextView, both filled from a Header's title.
 * The title becomes the TextView's text and, on API level 4 or later, the container's content
 * description, so accessibility services get the same string. inflate builds the row from
 * item_location_detail_heading.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import app.barcode.internal.BindingAdapters;
import app.branch.Header;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TitleBinding extends ViewDataBinding {

    public static final int NO_ID;
    public Header labelHolder;
    public final TextView textView;
    public long dirtyFlags;
    public final ConstraintLayout container;

    public TitleBinding(View root) {
        // Two slots by binding tag: 0 is the ConstraintLayout, kept as container, and 1 is the
        // TextView.
        this(root, ViewDataBinding.mapBindings(root, 2, null, null));
    }

    private TitleBinding(View root, Object[] bindings) {
        super(0, root, null);
        TextView textView = (TextView) bindings[1];
        this.textView = textView;
        this.dirtyFlags = -1L;
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        this.container = container;
        container.setTag(null);
        textView.setTag(null);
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
        Header header = this.labelHolder;
        // Stays null when labelHolder is null, which clears both the text and the content
        // description on the next pass.
        String title = null;
        int sdkInt = ViewDataBinding.SDK_INT;
        if ((flags & 3L) != 0L && header != null) {
            title = header.title;
        }
        // Example: a fresh binding has dirtyFlags 2 after invalidateAll, and 2 & 3 is nonzero, so
        // this block runs once per pending invalidation; afterwards dirtyFlags reads zero.
        if ((flags & 3L) != 0L) {
            // Content descriptions are only set from API level 4 on
            if (sdkInt >= 4) {
                container.setContentDescription(title);
            }
            BindingAdapters.setText(textView, title);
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

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding created for the inflated heading layout; attachToRoot decides
        // whether the heading joins root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_detail_heading, root, attachToRoot, null);
    }
}
