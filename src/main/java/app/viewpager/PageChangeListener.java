/*
 * Page scroll and selection callbacks, implemented by PagerTitleStripObserver.
 */
package app.viewpager;

public interface PageChangeListener {
    void onPageScrolled(int i, float f);
    void onPageSelected(int i);
}
