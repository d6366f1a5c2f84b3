package app.checkout;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.e0_2;
import lazy.LazyValue;

// Returns the owner's default factory, resolved lazily on each call, or the
// fragment's own default factory when the owner provides none.
public final class DefaultFactorySupplier extends lambda.BaseLambda implements app.function.ResultSupplier {
    /**
     * mode is stored, but every branch of get() runs the same lookup. Its value, in range or not,
     * never changes the result.
     */
    public final int mode;
    /**
     * fragment is fixed at construction and only serves as the fallback. Its g() is called only
     * when the owner supplies no factory.
     */
    public final androidx.fragment.app.A_2 fragment;
    public final LazyValue ownerLazy;

    /**
     * Neither argument is checked. A null fragment shows up only on a call that needs the
     * fallback, as a NullPointerException from fragment.g(). The lazy value is kept unresolved, so
     * the owner is looked up inside get().
     */
    public DefaultFactorySupplier(androidx.fragment.app.A_2 fragment, LazyValue lazyValue, int i) {
        super(0);
        this.mode = i;
        this.fragment = fragment;
        this.ownerLazy = lazyValue;
    }

    /**
     * Each call resolves ownerLazy afresh. Falling back to the fragment on one call does not stop
     * a later call from returning the owner's own factory, if getValue() then yields a j_2 whose
     * g() is non-null.
     */
    @Override
    public final Object get() {
        // All 29 numbered cases and the default are identical, so a mode of 5, 99 or -1 yields the
        // same factory.
        switch (this.mode) {
            case 0: {
                // The cast lets null through, and a null owner is not an error here: it just leads
                // to the fragment fallback. A non-null value that is not an e0_2 throws
                // ClassCastException.
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                // The instanceof check rejects null as well as owners that are not j_2. Either way
                // factoryOwner ends up null.
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                // g() on the owner may itself return null. That is treated the same as an owner
                // that is not a j_2.
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                // The owner's factory wins whenever it is non-null, and fragment.g() is called
                // only otherwise. For example, a j_2 owner whose g() returns F gives F, while an
                // owner that is only an e0_2 gives fragment.g().
                return factory == null ? this.fragment.g() : factory;
            }
            case 1: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 2: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 3: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 4: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 5: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 6: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 7: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 8: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 9: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 10: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 11: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 12: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 13: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 14: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 15: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 16: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 17: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 18: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 19: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 20: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 21: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 22: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 23: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 24: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 25: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 26: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 27: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            case 28: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
            // This branch is reached for any mode outside 0..28. It keeps the same order as the
            // numbered cases: the owner's factory first, then the fragment's.
            default: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                a0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                return factory == null ? this.fragment.g() : factory;
            }
        }
    }
}
