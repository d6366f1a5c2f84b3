package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import app.branch.Header;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;

/**
 * Binds a Header's title both as the text and as the container's content description.
 */
public final class TitleBinding extends j_2 {

    public static final int NO_ID;
    public Header labelHolder;
    public final TextView textView;
    public long dirtyFlags;
    public final ConstraintLayout container;

    public TitleBinding(View root) {
        this(root, j_2.p(root, 2, null, null));
    }

    private TitleBinding(View root, Object[] bindings) {
        super(0, root, null);
        TextView textView = (TextView) bindings[1];
        this.textView = textView;
        // All bits set so the first pass binds the title.
        this.dirtyFlags = -1L;
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        // Unlike the other bindings here, the root view is kept as a field.
        this.container = container;
        container.setTag(null);
        textView.setTag(null);
        B(root);
        m();
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Header header = this.labelHolder;
        String title = null;
        int sdkInt = j_2.K;
        // A null header leaves the title null, which clears both text and description.
        if ((flags & 3L) != 0L && header != null) {
            title = header.title;
        }
        if ((flags & 3L) != 0L) {
            // Content descriptions are only set from API level 4 on
            if (sdkInt >= 4) {
                // The description is set on the container, not on the text view.
                container.setContentDescription(title);
            }
            BindingAdapters.setText(textView, title);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        w();
    }

    @Override
    public final boolean s(int id, int index, Object data) {
        return false;
    }

    static {
        NO_ID = 0;
    }

}
