/*
 * Computes the last value actually reached when stepping through an integer progression, so a
 * range's end can be clipped to a reachable element.
 */
package app.support2;

import app.borrowing.Delegate;

public abstract class RangeUtils {
    public abstract Delegate getDelegate();

    // Last element reached when stepping from i towards i2 by i3.
    public static final int adjustEndForStep(int i, int i2, int i3) {
        // For a positive step the end moves down by ((end mod step) - (start mod step)) mod step,
        // each mod normalized into [0, step) because Java's % keeps the dividend's sign; start 0,
        // end 10, step 3 gives 1 - 0 = 1, so the end becomes 9.
        if (i3 > 0) {
            if (i < i2) {
                int endMod = i2 % i3;

                if (endMod < 0) {
                    endMod += i3;
                }
                int startMod = i % i3;
                if (startMod < 0) {
                    startMod += i3;
                }
                int i4 = (endMod - startMod) % i3;
                if (i4 < 0) {
                    i4 += i3;
                }
                i2 -= i4;
            }
        } else {
            // Reached only for steps of zero or less, so this rejects exactly a zero step.
            if (i3 >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Mirror case: start 10, end 0, step -3 gives (1 - 0) mod 3 = 1, raising the end to 1;
            // an empty progression (start on the wrong side) returns the end unchanged.
            if (i > i2) {
                int negatedStep = -i3;
                int startMod = i % negatedStep;
                if (startMod < 0) {
                    startMod += negatedStep;
                }
                int endMod = i2 % negatedStep;
                if (endMod < 0) {
                    endMod += negatedStep;
                }
                int i5 = (startMod - endMod) % negatedStep;
                if (i5 < 0) {
                    i5 += negatedStep;
                }
                i2 += i5;
            }
        }
        return i2;
    }
}
