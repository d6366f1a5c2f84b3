package app.background;

import W7.l_2;

import androidx.activity.ComponentActivity;

import app.function.ResultSupplier;

/**
 * Selector values repeat in groups of three: selector % 3 chooses g(), i() or h().
 */
public final class ActivityAccessor extends l_2 implements ResultSupplier {
    public final int selector;
    public final ComponentActivity activity;

    public ActivityAccessor(ComponentActivity componentActivity, int i) {
        super(0);
        this.selector = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object get() {
        // For example, selector 7 gives 7 % 3 = 1 and calls i(); any value above 19 falls to h().
        switch (this.selector) {
            case 0: return this.activity.g();
            case 1: return this.activity.i();
            case 2: return this.activity.h();
            case 3: return this.activity.g();
            case 4: return this.activity.i();
            case 5: return this.activity.h();
            case 6: return this.activity.g();
            case 7: return this.activity.i();
            case 8: return this.activity.h();
            case 9: return this.activity.g();
            case 10: return this.activity.i();
            case 11: return this.activity.h();
            case 12: return this.activity.g();
            case 13: return this.activity.i();
            case 14: return this.activity.h();
            case 15: return this.activity.g();
            case 16: return this.activity.i();
            case 17: return this.activity.h();
            case 18: return this.activity.g();
            case 19: return this.activity.i();
            default: return this.activity.h();
        }
    }
}
