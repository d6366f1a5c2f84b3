package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for toolbar bindings that include a chips layout; subclasses react to changes in subtitle
 * and showBack.
 */
public abstract class ToolbarBinding6 extends ViewDataBinding {
    public final ChipsBinding filterLayout;
    public final TextView titleView;
    public final Toolbar toolbar;
    /** The included result filter layout (filterLayout) under the name the locations screen reads. */
    public final ChipsBinding headerBinding;

    public String subtitle;
    public String pageTitle;
    public Boolean showBack;

    public ToolbarBinding6(Object bindingComponent, View view, Toolbar toolb, ChipsBinding filter, TextView tv) {
        // The 1 passed up is the number of observed fields this binding tracks.
        super(1, view, bindingComponent);
        this.toolbar = toolb; this.filterLayout = filter;
        this.titleView= tv;
        this.headerBinding = filter;
    }
    public abstract void setSubtitle(String str);
    public abstract void setShowBack(Boolean sBack);

    /** The location screen's toolbar, under the name the locations fragment reads. */
    public Toolbar getLocationToolbar() {
        return toolbar;
    }
}
