/*
 * Shows a FeedbackSectionHeader as a title line and an optional subtitle line. setLabel sets bit 1
 * and invalidateAll sets bit 2; any bit in mask 3 makes executeBindings rewrite both texts and the
 * subtitle's visibility.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.barcode.internal.BindingAdapters;
import feedback2.FeedbackSectionHeader;
import app.support2.StringCaseUtils;
import app.support2.ViewBindingAdapters;

public final class LabelValueBinding extends ViewDataBinding {

    public static final int sViewsWithIds;
    public FeedbackSectionHeader item;
    public long mDirtyFlags = -1L;
    public final TextView labelView;
    public final TextView valueView;

    static {
        sViewsWithIds = 0;
    }

    public LabelValueBinding(View view) {
        super(0, view, null);
        // Three slots: the root LinearLayout, then the label and value views.
        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(view);
        // Leaves the flags at 2, so the first pass binds even before an item is set, clearing both
        // views and hiding the value.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FeedbackSectionHeader item = this.item;
        long itemFlags = flags & 3L;
        boolean hasSubtitle;
        String subtitle;
        String title;
        // A null item yields null texts and a hidden value view.
        if (itemFlags != 0L && item != null) {
            // The value view is shown only when StringCaseUtils.hasText accepts the subtitle, so a
            // header whose subtitle fails that check shows just its title.
            hasSubtitle = StringCaseUtils.hasText(item.subtitle);
            subtitle = item.subtitle;
            title = item.title;
        } else {
            subtitle = null;
            hasSubtitle = false;
            title = null;
        }
        if (itemFlags != 0L) {
            BindingAdapters.setText(this.labelView, title);
            BindingAdapters.setText(this.valueView, subtitle);
            ViewBindingAdapters.setVisible(this.valueView, hasSubtitle);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Stores the item, marks bit 1 and schedules a rebind; the views change only when that pass
     * runs.
     */
    public final void setLabel(FeedbackSectionHeader item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public static LabelValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the header layout and returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_header, root, attachToRoot, null);
    }
}
