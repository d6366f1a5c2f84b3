/*
 * Binds a row's icon, count, label and content description from a BadgeItem, and the count's text
 * colour from a separate colour string. Each setter ORs its own bit into mDirtyFlags and requests
 * a rebind. invalidateAll sets bit 4, which lies in both masks, so a full pass refreshes
 * everything. executeBindings takes the flags under the lock and writes only the views whose
 * inputs changed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.R;

import app.barcode.internal.BindingAdapters;
import app.ui.binding.BadgeItem;
import app.support2.ViewBindingAdapters;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;

public final class CounterBinding extends ViewDataBinding {

    public static final int sViewsWithIds;
    public String countColor;
    public BadgeItem badgeItem;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public long mDirtyFlags;
    public final FrameLayoutButton mboundView0;

    static {
        // Zero means no view ids are mapped; the constructor passes null for that map.
        sViewsWithIds = 0;
    }

    public CounterBinding(View view) {
        super(0, view, null);
        // Four slots come back: the root FrameLayoutButton at 0 and the three child views at 1 to
        // 3, stored under the names below.
        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, null);
        ImageView iconView = (ImageView) bindings[3];
        TextView countView = (TextView) bindings[2];
        TextView labelView = (TextView) bindings[1];
        this.mboundView1 = iconView;
        this.mboundView2 = countView;
        this.mboundView3 = labelView;
        // Starting at -1 and then calling invalidateAll leaves the flags at 4, so the first pass
        // binds every view.
        this.mDirtyFlags = -1L;
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView0 = (FrameLayoutButton) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String countColor = this.countColor;
        BadgeItem badgeItem = this.badgeItem;
        // Mask 5 is the colour bit or invalidateAll; mask 6 is the item bit or invalidateAll.
        long colorFlags = 5L & dirtyFlags;
        long badgeItemFlags = dirtyFlags & 6L;
        String label = null;
        boolean highlighted = false;
        int count;
        String description;
        boolean hasCount;
        if (badgeItemFlags != 0L) {
            if (badgeItem != null) {
                label = badgeItem.label;
                highlighted = badgeItem.highlighted;
                count = badgeItem.count;
                description = badgeItem.description;
            } else {
                description = null;
                count = 0;
            }
            hasCount = count > 0;
        } else {
            description = null;
            hasCount = false;
            count = 0;
        }
        if (badgeItemFlags != 0L) {
            ImageView iconView = this.mboundView1;
            iconView.setImageResource(highlighted ? 2131230888 : 2131230885);
            TextView countView = this.mboundView2;
            countView.setText(String.valueOf(count));
            // The count is always written but shown only above zero: count 3 displays "3", while
            // count 0 sets "0" and hides it.
            ViewBindingAdapters.setVisible(this.mboundView2, hasCount);
            BindingAdapters.setText(this.mboundView3, label);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.mboundView0.setContentDescription(description);
            }
        }
        if (colorFlags != 0L) {
            TextView countView = this.mboundView2;
            // A null colour leaves the colour the view already has instead of resetting it.
            if (countColor != null) {
                ViewBindingAdapters.setColor(countView, countColor);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Binds the count's colour; bit 1 marks it changed. */
    public final void setCountColor(String countColor) {
        this.countColor = countColor;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Binds the header row's model; bit 2 marks it changed. */
    public final void setBadgeItem(BadgeItem badgeItem) {
        this.badgeItem = badgeItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public static CounterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the section-header layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_expandable_section_header, root, attachToRoot, null);
    }
}
