/*
 * Click handler that moves the ViewPager taken from the strip's y field by one page: direction 0
 * moves back and any other value moves forward. The current item is read at each click, so
 * repeated clicks keep stepping from the page then shown.
 */
package app.viewpager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTabStripClickListener implements View.OnClickListener {
    public final int direction;
    public final PagerTabStrip strip;

    public PagerTabStripClickListener(PagerTabStrip strip, int direction) {
        this.direction = direction;
        this.strip = strip;
    }

    @Override
    public void onClick(View v) {
        switch (direction) {
            case 0: {
                ViewPager vp = strip.y;
                int current = vp.getCurrentItem();
                vp.setCurrentItem(current - 1);
                break;
            }
            default: {
                ViewPager vp = strip.y;
                int current = vp.getCurrentItem();
                vp.setCurrentItem(current + 1);
                break;
            }
        }
    }
}
