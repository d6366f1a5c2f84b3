package app.checkout;

import androidx.lifecycle.e0_2;
import lazy.LazyValue;

// Resolves the lazily created owner on each call: even modes return its store,
// odd modes its default creation extras (or the empty placeholder when it has none).
public final class ViewModelStoreSupplier extends lambda.BaseLambda implements app.function.ResultSupplier {
    public final int mode;
    public final LazyValue ownerLazy;

    /**
     * mode is stored as given, with no range check, and picks the branch in get() on every call.
     * The lazy value itself is kept, so the owner is not resolved here.
     */
    public ViewModelStoreSupplier(LazyValue lazyValue, int i) {
        super(0);
        this.mode = i;
        this.ownerLazy = lazyValue;
    }

    /**
     * ownerLazy is read again on each call rather than kept in a field, so the result follows
     * whatever getValue() returns at that moment.
     */
    @Override
    public final Object get() {
        // Only the even values 0 through 28 take the i() branch. Every odd value, and any value
        // outside 0..28 such as 30 or -2, reaches the default branch and behaves like an odd mode.
        switch (this.mode) {
            case 0:
                // A null owner gets through the cast but makes i() throw NullPointerException. A
                // value that is not an e0_2 throws ClassCastException at the cast.
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 1: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                // The instanceof test also acts as the null check: a null owner leaves
                // factoryOwner null, and the branch returns Placeholders.EMPTY instead of failing.
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                // Only an owner that is a j_2 reaches h(). Any other e0_2, or null, gets the
                // shared Placeholders.EMPTY.
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 2:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 3: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 4:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 5: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 6:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 7: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 8:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 9: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 10:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 11: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 12:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 13: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 14:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 15: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 16:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 17: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 18:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 19: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 20:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 21: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 22:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 23: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 24:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 25: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 26:
                return ((e0_2) this.ownerLazy.getValue()).i();
            case 27: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
            case 28:
                return ((e0_2) this.ownerLazy.getValue()).i();
            // This branch covers odd mode 29 and every out-of-range value, and does the same
            // lookup as the numbered odd cases.
            default: {
                e0_2 owner = (e0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.h() : app.viewmodel.Placeholders.EMPTY;
            }
        }
    }
}
