/*
 * Relays pager and adapter events to a PagerTitleStrip through its a, b and c methods. Scroll
 * updates pass the nearer page, data changes rebuild from the current item, and page selection
 * does nothing.
 */
package app.viewpager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleStripObserver extends DataSetObserver implements PageChangeListener, AdapterChangeListener {
    public final PagerTitleStrip strip;

    @Override
    public void onPageSelected(int position) {
    }

    public PagerTitleStripObserver(PagerTitleStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        int actualPosition = position;
        float offset = positionOffset;
        // Past halfway the next page counts as current: position 2 at offset 0.7 becomes 3, while
        // offset 0.4 stays at 2.
        if (offset > 0.5f) {
            actualPosition++;
        }
        this.strip.c(actualPosition, offset, false);
    }

    @Override
    public void onAdapterChanged(ViewPager vp) {
        this.strip.a();
    }

    @Override
    public void onChanged() {
        PagerTitleStrip strip = this.strip;
        int curItem = strip.y.getCurrentItem();
        strip.y.getAdapter();
        strip.b(curItem);
        float f = this.strip.D;
        // A negative D is clamped to 0 before it is passed to c together with true.
        f = f >= 0.0f ? f : 0.0f;
        this.strip.c(this.strip.y.getCurrentItem(), f, true);
    }
}
