/*
 * Binds one TodayHoursItems to a row. The name goes to the title and the regular time to the
 * footer; the special-day title and time go to their own views, and the special-day container
 * shows only when a special-day title exists. setTitleInfo and invalidateAll set dirty bits and
 * request a rebind, and executeBindings reads everything from the view model in one pass.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.branch.TodayHoursItems;
import app.support2.ViewBindingAdapters;

public final class LocationItemBindingImpl extends LocationItemBinding2 {
    /**
     * Maps one layout view id to binding slot 6.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_INDICES.put(2131362228, 6);
    }

    public LocationItemBindingImpl(Object bindingComponent, View view, TextView titleView, TextView subtitleView, TextView specialDayTitleView, LinearLayout container, TextView footerView) {
        super(bindingComponent, view, titleView, subtitleView, specialDayTitleView, container, footerView);
        this.textView = this.titleView;
        this.textView2 = this.subtitleView;
        this.textView3 = this.specialDayTitleView;
        this.textView4 = this.footerView;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String time;
        String specialDayTime;
        String specialDayTitle;
        String name;
        boolean hasSpecialDay;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TodayHoursItems todayHoursItems = this.viewModel;
        // Mask 3 covers bit 1 (setTitleInfo) and bit 2 (invalidateAll); either bit rebinds all
        // five views together.
        long viewModelDirty = dirty & 3;
        if (viewModelDirty != 0) {
            if (todayHoursItems != null) {
                name = todayHoursItems.name;
                time = todayHoursItems.time;
                specialDayTitle = todayHoursItems.specialDayTitle;
                specialDayTime = todayHoursItems.specialDayTime;
            } else {
                name = null;
                time = null;
                specialDayTime = null;
                specialDayTitle = null;
            }
            // The container's visibility follows only the special-day title. For example, a
            // special-day title with a null time still shows the container, with null subtitle
            // text.
            hasSpecialDay = specialDayTitle != null;
        } else {
            time = null;
            specialDayTime = null;
            specialDayTitle = null;
            name = null;
            hasSpecialDay = false;
        }
        if (viewModelDirty != 0) {
            BindingAdapters.setText(this.titleView, name);
            // The subtitle view carries the special-day time; the regular time goes to the footer.
            BindingAdapters.setText(this.subtitleView, specialDayTime);
            BindingAdapters.setText(this.specialDayTitleView, specialDayTitle);
            ViewBindingAdapters.setVisible(this.container, hasSpecialDay);
            BindingAdapters.setText(this.footerView, time);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setTitleInfo(TodayHoursItems titleInfo) {
        this.viewModel = titleInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies with BR._all, meaning every property of this binding changed.
        notifyPropertyChanged(com.selsanex.BR._all);
        requestRebind();
    }

    public TextView textView;
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;
    public static final SparseIntArray viewsWithIds = VIEW_INDICES;
}
