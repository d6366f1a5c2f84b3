package animation;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * Reads and writes one float property of a View, chosen by kind.
 */
public final class ViewFloatAccessor extends FloatPropertyCompat {
    // 0 alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX, otherwise rotationY
    public final int kind;

    public ViewFloatAccessor(int kind) {
        // The property name is never read, so none is given.
        super(null);
        this.kind = kind;
    }

    @Override
    public final float getValue(Object object) {
        // Kinds outside 0–4 fall to rotationY instead of throwing.
        switch (kind) {
            case 0: return ((View) object).getAlpha();
            case 1: return ((View) object).getScaleX();
            case 2: return ((View) object).getScaleY();
            case 3: return ((View) object).getRotation();
            case 4: return ((View) object).getRotationX();
            default: return ((View) object).getRotationY();
        }
    }

    @Override
    public final void setValue(Object target, float value) {
        // Must use the same kind mapping as getValue(), or reads and writes would hit different
        // properties.
        switch (kind) {
            case 0: ((View) target).setAlpha(value); return;
            case 1: ((View) target).setScaleX(value); return;
            case 2: ((View) target).setScaleY(value); return;
            case 3: ((View) target).setRotation(value); return;
            case 4: ((View) target).setRotationX(value); return;
            default: ((View) target).setRotationY(value); return;
        }
    }
}
