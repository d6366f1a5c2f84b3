/*
 * Callback taking the ViewPager whose adapter changed; PagerTitleStripObserver implements it.
 */
package app.viewpager;

import androidx.viewpager.widget.ViewPager;

public interface AdapterChangeListener {
    void onAdapterChanged(ViewPager viewPager);
}
