/*
 * Binds a status block of two linear layouts and three text views to six variables, and records
 * which of them changed as dirty bits. Each setter stores its value, sets its bit, notifies its
 * property id and requests a rebind. executeBindings reads and clears the bits under the object's
 * lock, then writes only the views those bits touch. The status layout is visible only while
 * statusView unboxes to false and onHold to true. Its top margin follows available, and
 * description, label and detailText are written as plain text.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import app.support2.ViewBindingAdapters;
import app.view.util.ViewUtilsKt;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AvailabilityStatusBinding extends ViewDataBinding {
    public Boolean available;
    public String description;
    public String detailText;
    public long dirtyFlags;
    public String label;
    public final LinearLayout contentLayout;
    public Boolean onHold;
    public final LinearLayout statusLayout;
    public final TextView statusText;
    public Boolean statusView;
    public final TextView title;
    public final TextView detail;

    public AvailabilityStatusBinding(View root) {
        super(0, root, null);
        // mapBindings fills five slots by layout index: 0 is the outer status layout, 1 the title,
        // 2 the detail text, 3 the content row and 4 the status text.
        Object[] views = ViewDataBinding.mapBindings(root, 5, null, null);
        var availalityContent = (LinearLayout) views[3];
        var availalityStatus = (LinearLayout) views[0];
        var availabilityDetail = (TextView) views[2];
        var availabilityTitle = (TextView) views[1];

        this.contentLayout = availalityContent;
        this.statusLayout = availalityStatus;
        this.detail = availabilityDetail;
        this.title = availabilityTitle;
        // -1 marks every bit dirty until invalidateAll below narrows the flags to the single "all"
        // bit.
        this.dirtyFlags = -1L;
        // Clearing each tag drops the marker data binding used to find the view in the layout.
        this.contentLayout.setTag(null);
        this.statusLayout.setTag(null);
        this.statusText = (TextView) views[4];
        this.statusText.setTag(null);
        this.detail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 64, so this bit alone makes the next pass
            // write every view.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    public final void setAvailable(Boolean available) {
        this.available = available;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * safeUnbox turns the null into false, so clearing the status makes the status layout visible
     * whenever onHold is true.
     */
    public final void setClearOverdue() {
        this.statusView = null;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    /** setClearOverdue under the name the locations list binding calls. */
    public final void clearOverdue() {
        setClearOverdue();
    }

    public final void setOnHold(Boolean onHold) {
        this.onHold = onHold;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    // Dirty bits: 1 statusView, 2 onHold, 4 description, 8 available, 16 label, 32 detailText, 64 all.
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and resetting under the lock means a setter that runs during binding marks a
            // fresh pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean statusView = this.statusView;
        Boolean onHold = this.onHold;
        String contentDescription = this.description;
        Boolean available = this.available;
        String labelText = this.label;
        String detailText = this.detailText;
        // 67 is 64 | 2 | 1, so visibility is recomputed when everything, onHold or statusView is
        // dirty.
        long j = flags & 67;
        boolean notStatus;
        if (j != 0) {
            notStatus = !ViewDataBinding.safeUnbox(statusView);
            if (j != 0) {
                // Bit 1024 records the "status is false" branch and gates the onHold read below;
                // 512 records the other branch.
                flags = notStatus ? flags | 1024 : flags | 512;
            }
        } else {
            notStatus = false;
        }
        // 72 is 64 | 8, so the margin is recomputed only when everything or available is dirty.
        long k = flags & 72;
        float y = 0.0f;
        if (k != 0) {
            boolean isAvailable = ViewDataBinding.safeUnbox(available);
            if (k != 0) {
                flags |= isAvailable ? 256 : 128;
            }
            Resources statusLayoutResources = this.statusLayout.getResources();
            int i;
            if (isAvailable) {
                i = 2131165449;
            } else {
                i = 2131166013;
            }
            // getDimension returns pixels as a float, and the cast below truncates them, so 12.6
            // becomes a 12 pixel margin.
            y = statusLayoutResources.getDimension(i);
        }
        long n = flags & 80;
        long j2 = flags & 96;
        boolean isOnHold;
        if ((flags & 1024) != 0) {
            // onHold is read only on the branch where statusView is false or null; otherwise it
            // counts as false.
            isOnHold = ViewDataBinding.safeUnbox(onHold);
        } else {
            isOnHold = false;
        }
        long j3 = flags & 67;
        // Example: statusView null and onHold true give notStatus true, set bit 1024 and read
        // isOnHold as true, so the layout shows. With statusView true the layout hides whatever
        // onHold holds.
        boolean showStatus = j3 != 0 && notStatus ? isOnHold : false;
        // 68 is 64 | 4, so the description goes to both the content row's accessibility text and
        // the visible status text.
        if ((flags & 68) != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.contentLayout.setContentDescription(contentDescription);
            }
            BindingAdapters.setText(this.statusText, contentDescription);
        }
        if ((flags & 72) != 0) {
            LinearLayout linearLayout = this.statusLayout;
            Intrinsics.checkNotNullParameter(linearLayout, "viewGroup");
            ViewUtilsKt.setTopMargin(linearLayout, (int) y);
        }
        if (j3 != 0) {
            ViewBindingAdapters.setVisible(this.statusLayout, showStatus);
        }
        // 96 is 64 | 32 for the detail text, and 80 is 64 | 16 for the title.
        if (j2 != 0) {
            BindingAdapters.setText(this.detail, detailText);
        }
        if (n != 0) {
            BindingAdapters.setText(this.title, labelText);
        }
    }

    /** The row under the status texts (binding_3), the distance page's "enable location" button. */
    public final LinearLayout getEnableLocationButton() {
        return contentLayout;
    }
}
