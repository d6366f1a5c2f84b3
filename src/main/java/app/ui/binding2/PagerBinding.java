/*
 * Holds a ViewPager2 and a HomeListItem view model for a pager screen.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.core.HomeListItem;

public abstract class PagerBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public HomeListItem viewModel;

    public PagerBinding(Object obj, View view, ViewPager2 pager) {
        super(0, view, obj);
        this.pager = pager;
    }
}
