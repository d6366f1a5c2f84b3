/*
 * Plain mutable holder pairing a position with a float weight.
 */
package app.viewpager;

public final class PagerLayoutParams {
    public int position;
    public float weight;
}
