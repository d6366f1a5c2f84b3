package ui.navrail;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

import com.google.android.material.R;

/**
 * Menu view that lays out the items of a navigation rail.
 */
public final class NavigationRailView extends NavigationBarItemView {
    public NavigationRailView(Context context) {
        super(context);
    }

    @Override // NavigationBarItemView
    public int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override // NavigationBarItemView
    public int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an unspecified height, take at least the height offered by the parent.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            // For example, a measured height of 400 and a parent size of 600 give 600.
            int max = Math.max(getMeasuredHeight(), size);
            // The measured width and its state are kept as they are; only the height changes.
            setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(max, heightMeasureSpec, 0));
        }
    }
}
