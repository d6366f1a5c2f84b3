/*
 * Binds a HoursItems entry into the location hours item: name into titleView, time into timeView,
 * and bottomMargin, a dimension resource id, into the container's bottom margin after conversion
 * to pixels. It updates only when bit 0x1 or the invalidateAll bit 0x2 is set, so a directly
 * assigned titleInfo waits for such a pass.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import app.barcode.internal.BindingAdapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.branch.HoursItems;
import app.view.util.ViewUtilsKt;

public final class TitleSubtitleBinding extends ViewDataBinding {

    public static final int NO_PADDING;
    public long dirtyFlags;
    public HoursItems titleInfo;
    public final LinearLayout container;
    public final TextView timeView;
    public final TextView titleView;

    /**
     * The first TextView argument becomes titleView and the last timeView; linearLayout, textView
     * and textView2 are second names for the same three views.
     */
    public TitleSubtitleBinding(final Object o, final View view, final TextView textView, final LinearLayout container, final TextView timeView) {
        super(0, view, o);
        this.titleView = textView;
        this.container = container;
        this.timeView = timeView;
        this.linearLayout = this.container;
        this.textView = this.titleView;
        this.textView2 = this.timeView;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HoursItems titleInfo = this.titleInfo;
        final long changed = l & 3L;
        int margin = 0;
        Integer bottomMargin = null;
        String name = null;
        String time;
        // Example: after invalidateAll l is 2, so 2 & 3 is nonzero and the entry's name, time and
        // margin are all applied; with l at 0 nothing is written.
        if (changed != 0L) {
            if (titleInfo != null) {
                name = titleInfo.name;
                time = titleInfo.time;
                bottomMargin = titleInfo.bottomMargin;
            }
            else {
                // A null titleInfo still reaches the apply step, writing null into both text
                // views.
                name = null;
                time = null;
            }
            // The Integer is unboxed only when present, so a null bottomMargin does not throw
            // here.
            if (bottomMargin != null) {
                margin = bottomMargin;
            }
        }
        else {
            time = null;
        }
        if (changed != 0L) {
            BindingAdapters.setText(this.titleView, name);
            ViewUtilsKt.setBottomMargin(this.container, this.container.getResources().getDimensionPixelSize(margin));
            BindingAdapters.setText(this.timeView, time);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    static {
        NO_PADDING = 0;
    }

    public static TitleSubtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_hours, root, attachToRoot, null);
    }

    public LinearLayout linearLayout;
    public TextView textView;
    public TextView textView2;
}
