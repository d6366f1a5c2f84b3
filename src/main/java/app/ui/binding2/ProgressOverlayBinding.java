/*
 * Turns a checked state into an accessibility announcement: after setChecked(TRUE), and with a
 * label set, executeBindings announces the label on the container. The layout holds a FrameLayout
 * and a progress ring found by id, and this binding does not otherwise change either view.
 * setChecked marks bit 0x2 and notifies property observers before requesting the rebind.
 */
package app.ui.binding2;

import com.selsanex.R;

import app.view.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ProgressOverlayBinding extends CheckableBinding {

    public static final SparseIntArray viewIdsToIndex;

    static {
        // The progress ring has no binding tag, so it is located by id into slot 1.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.progressRing, 1);
    }

    /**
     * Replaced by 0x4 from invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout container;

    public ProgressOverlayBinding(View root) {
        super(0, root, null);
        Object[] bindings = ViewDataBinding.mapBindings(root, 2, null, viewIdsToIndex);
        ProgressBar view = (ProgressBar) bindings[1];


        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public final void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property observers are notified before the rebind is scheduled.
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String label = this.label;
        java.lang.Boolean checked = this.checked;
        // Mask 7 covers bits 0x1, 0x2 and 0x4, so any dirty bit leads to the check below.
        if ((dirtyFlags & 7) != 0) {
            FrameLayout layout = this.container;
            Intrinsics.checkNotNull(layout, "view");
            // Announces only when checked is exactly TRUE and the label is non-null; null or FALSE
            // stays silent. Two setChecked(TRUE) calls with a rebind pass between them announce
            // the label twice.
            if (Intrinsics.areEqual(checked, Boolean.TRUE) && label != null) {
                ViewUtilsKt.announceForAccessibility(layout, label);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object obj) {
        return false;
    }
}
