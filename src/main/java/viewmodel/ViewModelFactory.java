package viewmodel;

import J0.w_2;

import androidx.lifecycle.X_2;
import androidx.lifecycle.a0_2;

/**
 * Creates view models by kind: 0 gives CacheViewModel, any other value gives w_2; the requested
 * class is ignored.
 */
public final class ViewModelFactory implements a0_2 {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override // androidx.lifecycle.a0_2
    public final X_2 a(Class cls) {
        switch (this.kind) {
            case 0:
                return new CacheViewModel();
            default:
                return new w_2();
        }
    }
}
