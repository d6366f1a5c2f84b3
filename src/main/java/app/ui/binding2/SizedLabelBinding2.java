/*
 * Binds a shelf's label and value into two inherited text views, and sizes the surrounding
 * relative layout from the shelf's size attributes. setShelf stores the shelf, sets dirty bit 1
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings reads and clears the
 * flags under the lock and writes every view when either bit is set. The top margin comes from one
 * of four dimension resources picked by margin level. Vertical padding comes from one of two
 * picked by padding level, and horizontal padding is fixed.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import kotlin.NoWhenBranchMatchedException;
import app.shelves.Shelf;
import app.shelves.SizeAttributes;
import app.view.util.ViewUtilsKt;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SizedLabelBinding2 extends SubtitleBinding {
    /**
     * Maps a view id that has no binding expression to slot 3 so that mapBindings can place it.
     */
    public static final SparseIntArray sizeIds;

    public long dirtyFlags;
    public final RelativeLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sizeIds = sparseIntArray;
        sparseIntArray.put(2131362090, 3);
    }

    public SizedLabelBinding2(View view) {
        // Four slots: 0 is the root layout, 1 the title, 2 the subtitle and 3 the view listed in
        // sizeIds.
        this(view, ViewDataBinding.mapBindings(view, 4, null, sizeIds));
    }

    private SizedLabelBinding2(View view, Object[] views) {
        super(null, view, (TextView) views[1], (TextView) views[2]);
        ImageView thumb = (ImageView) views[3];
        // -1 marks everything dirty until invalidateAll narrows the flags to the "all" bit.
        this.dirtyFlags = -1L;
        RelativeLayout root = (RelativeLayout) views[0];
        this.root = root;
        this.root.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the "all" bit, and it alone makes the next executeBindings write every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i10, int i3, Object value) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j10;
        SizeAttributes sizeAttributes;
        String value;
        String title;
        synchronized (this) {
            j10 = this.dirtyFlags;
            // Copying and clearing under the lock keeps a setShelf that runs during binding for
            // the next pass.
            this.dirtyFlags = 0L;
        }
        Shelf shelf = this.shelf;
        // 3 is bit 1 (shelf) | bit 2 (all); the margin, padding and texts are all written
        // together.
        long currentFlags = j10 & 3;
        if (currentFlags != 0 && shelf != null) {
            sizeAttributes = shelf.sizeAttributes;
            value = shelf.value;
            title = shelf.label;
        } else {
            sizeAttributes = null;
            value = null;
            title = null;
        }
        if (currentFlags != 0) {
            RelativeLayout layout = this.root;
            Intrinsics.checkNotNullParameter(layout, "<this>");
            Intrinsics.checkNotNullParameter(sizeAttributes, "sizeAttributes");
            Resources resources = layout.getResources();
            int marginRes;
            // Each margin level maps to its own dimension resource, which getDimensionPixelSize
            // below rounds to whole pixels.
            switch (sizeAttributes.margin) {
                case NONE:
                    marginRes = 2131165284;
                    break;
                case SMALL:
                    marginRes = 2131165286;
                    break;
                case REGULAR:
                    marginRes = 2131165285;
                    break;
                case LARGE:
                    marginRes = 2131165283;
                    break;
                default:
                    // A margin value without a case throws, so a new margin level needs its own
                    // branch here.
                    throw new NoWhenBranchMatchedException();
            }
            int margin = resources.getDimensionPixelSize(marginRes);
            ViewUtilsKt.setTopMargin(layout, margin);

            // Left and right padding share one fixed dimension whatever the size attributes say.
            int padding = layout.getResources().getDimensionPixelSize(2131165282);
            Resources paddingResources = layout.getResources();
            int paddingRes;
            switch (sizeAttributes.padding) {
                case SMALL:
                    paddingRes = 2131165288;
                    break;
                case REGULAR:
                    paddingRes = 2131165287;
                    break;
                default:
                    // Only SMALL and REGULAR padding have resources, and any other padding value
                    // throws.
                    throw new NoWhenBranchMatchedException();
            }
            int itemPadding = paddingResources.getDimensionPixelSize(paddingRes);
            // The top and bottom padding are the same value, picked by padding level.
            layout.setPadding(padding, itemPadding, padding, itemPadding);

            BindingAdapters.setText(this.title, title);
            BindingAdapters.setText(this.subtitle, value);
        }
    }

    /** Shows the given shelf (bit 1 is the shelf). */
    public final void setShelf(Shelf shelf) {
        this.shelf = shelf;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 0 is what this binding notifies listeners with for the shelf.
        notifyPropertyChanged(0);
        requestRebind();
    }
}
