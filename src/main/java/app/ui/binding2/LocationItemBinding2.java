/*
 * Holds the views of one row of today's opening hours: a title, a subtitle, a special-day title
 * inside a container, and a footer. inflate loads item_location_today_hours, and
 * LocationItemBindingImpl fills these views from the TodayHoursItems passed to setTitleInfo.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.branch.TodayHoursItems;
import com.selsanex.R;

public abstract class LocationItemBinding2 extends ViewDataBinding {
    public static final int NO_DIRTY_FLAGS = 0;
    public final LinearLayout container;
    public final TextView footerView;
    public final TextView specialDayTitleView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The row's data. setTitleInfo in the implementation stores it here and marks bit 1; assigning
     * the field directly marks nothing.
     */
    public TodayHoursItems viewModel;

    public LocationItemBinding2(Object bindingComponent, View view, TextView titleView, TextView subtitleView, TextView specialDayTitleView, LinearLayout container, TextView footerView) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.specialDayTitleView = specialDayTitleView;
        this.container = container;
        this.footerView = footerView;
    }

    /** Binds the row to one day's hours; the layout's variable is titleInfo. */
    public abstract void setTitleInfo(TodayHoursItems titleInfo);

    public static LocationItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_today_hours, root, attachToRoot, null);
    }
}
