/*
 * Ease-out curve computing (t − 1)^5 + 1 for every easeType, so 0 maps to 0, 1 maps to 1 and 0.5
 * maps to 0.96875: it rises fast, then settles.
 */
package app.viewpager;

import android.view.animation.Interpolator;

public final class OutQuintInterpolator implements Interpolator {
    public final int easeType;

    public OutQuintInterpolator(int easeType) {
        this.easeType = easeType;
    }

    @Override
    public float getInterpolation(float progress) {
        float input = progress;
        switch (easeType) {
            case 0: {
                input -= 1.0f;
                break;
            }
            default: {
                input -= 1.0f;
                break;
            }
        }
        return input * input * input * input * input + 1.0f;
    }
}
