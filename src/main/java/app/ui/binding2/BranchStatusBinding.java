/*
 * Binds one branch closure item to a row of three text views inside a LinearLayout, and inflates
 * that row. The constructor finds the views by slot, clears their tags and calls invalidateAll,
 * which sets the full-rebind bit and asks for a rebind. executeBindings then copies and clears the
 * dirty bits under the lock. When the 0x3 mask hits, it writes the item's date, name and time into
 * the views and picks the time view's text appearance from the item's status.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsanex.core.datamodels.BranchStatus;

import app.branch.ClosureItems;
import app.barcode.internal.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class BranchStatusBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_BIND_ID = 0;
    /**
     * Row data, read once per pass by executeBindings; when it is null, each text view is given
     * null.
     */
    public ClosureItems branchStatusData;
    public final TextView nameView;
    public final TextView addressView;
    public final TextView timeView;
    /**
     * Pending-change bits; every read and write here happens under this object's lock.
     */
    public long dirtyFlags;

    public BranchStatusBinding(final View view) {
        super(0, view, null);
        // mapBindings returns the four views of the root's tree by slot: slot 0 is the
        // LinearLayout root and slots 1 to 3 are the text views.
        final Object[] array = androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, null);
        final TextView textView = (TextView) array[2];
        final TextView textView2 = (TextView) array[1];
        final TextView textView3 = (TextView) array[3];
        this.nameView = textView;
        this.addressView = textView2;
        this.timeView = textView3;
        this.dirtyFlags = -1L;
        // The tags were used by mapBindings to place each view, so they are cleared once mapping
        // is done.
        this.nameView.setTag(null);
        ((LinearLayout) array[0]).setTag(null);
        this.addressView.setTag(null);
        this.timeView.setTag(null);
        this.setRootTag(view);
        // Starts with a full rebind pending, so the first pass fills every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits in one locked step means a change flagged while this pass
        // runs sets new bits and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ClosureItems branchStatusData = this.branchStatusData;
        final long dataChanged = dirtyFlags & 0x3L;
        String name;
        String date;
        BranchStatus status;
        String time;
        // Fields are read only when the mask hits and data is set; otherwise every value stays
        // null.
        if (dataChanged != 0L && branchStatusData != null) {
            name = branchStatusData.name;
            date = branchStatusData.date;
            status = branchStatusData.status;
            time = branchStatusData.time;
        } else {
            name = null;
            date = null;
            status = null;
            time = null;
        }
        if (dataChanged != 0L) {
            BindingAdapters.setText(this.nameView, date);
            BindingAdapters.setText(this.addressView, name);
            BindingAdapters.setText(this.timeView, time);
            final TextView timeView = this.timeView;
            Intrinsics.checkNotNullParameter(timeView, "textView");
            Intrinsics.checkNotNullParameter(status, "status");
            // A CLOSED status picks one text-appearance style resource and any other status picks
            // the other.
            timeView.setTextAppearance(status == BranchStatus.CLOSED ? 2132017574 : 2132017576);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but bit 1 is in the 0x3 mask, so a full rebind still
            // covers any bit it overwrites: 2 & 3 = 2, which is non-zero.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Always false, so no observed field change ever marks this binding dirty.
        return false;
    }

    public static BranchStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_location_closures through the data binding machinery, with no binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_closures, root, attachToRoot, null);
    }
}
