/*
 * Supplies either a ViewModelStore or a set of creation extras, taken from an owner held in a
 * Kotlin Lazy, as a zero-argument function. The constructor only stores the Lazy and the mode, and
 * the owner is obtained through getValue() inside invoke(), so the Lazy's initializer does not run
 * before the first call. The mode picks the branch kind, and the two kinds share nothing beyond
 * ownerLazy. The result comes back as Object, so callers cast it to the type their mode yields.
 */
package app.checkout;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resolves the lazily created owner on each call: even modes return its store,
// odd modes its default creation extras (or the empty placeholder when it has none).
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * Fixes the result kind for the life of the instance because it is final. A mode of 4 always
     * yields getViewModelStore(), while a mode of 5 or 31 always yields creation extras.
     */
    public final int mode;
    /**
     * Shared by both branch kinds. With a standard Kotlin Lazy the owner created on the first
     * invoke() is reused, so a store supplier and an extras supplier built over the same Lazy see
     * the same owner.
     */
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy lazyValue, int i) {
        // The 0 given to Lambda is the arity of invoke(), which takes no arguments.
        super(0);
        this.mode = i;
        this.ownerLazy = lazyValue;
    }

    /**
     * Neither branch kind keeps anything between calls. Each call reads getValue() and asks the
     * owner again.
     */
    @Override
    public final Object invoke() {
        // Only the even values 0 through 28 take the getViewModelStore() branch. Every odd value, and any value
        // outside 0..28 such as 30 or -2, reaches the default branch and behaves like an odd mode.
        switch (this.mode) {
            case 0:
                // A null owner gets through the cast but makes getViewModelStore() throw NullPointerException. A
                // value that is not a ViewModelStoreOwner throws ClassCastException at the cast.
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            // The extras branches differ from the store branches in how they treat the owner. Here
            // a null owner, or one that is not a HasDefaultViewModelProviderFactory, is accepted
            // rather than turned into an exception.
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                // Only an owner that is a HasDefaultViewModelProviderFactory reaches getDefaultViewModelCreationExtras(). Any other ViewModelStoreOwner, or null, gets the
                // shared Placeholders.EMPTY.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            // Example: mode 2 with owner O returns O.getViewModelStore(). Whether that is the same
            // store on each call is decided by O, not here.
            case 2:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            case 4:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            // A caller expecting creation extras must be given a supplier with an odd or
            // out-of-range mode. With an even mode up to 28 it would receive a ViewModelStore
            // instead.
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            case 6:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            case 8:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            // Unlike the extras branches, no null check precedes getViewModelStore(). The store
            // branches therefore require ownerLazy to produce a non-null ViewModelStoreOwner.
            case 10:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            case 12:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            // If a factory owner's getDefaultViewModelCreationExtras() returns null, that null is
            // passed through. Placeholders.EMPTY is used only when the owner fails the instanceof
            // test.
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            case 14:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            case 16:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            case 18:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            // Each case returns directly, so no branch falls through into the next one, even where
            // a case has no braces.
            case 20:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 21: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            case 22:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 23: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            case 24:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 25: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            case 26:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 27: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
            // Case 28 is the highest mode that returns a store. A store mode above 28 would have
            // to be listed as its own case, because default gives extras.
            case 28:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            // Example: mode 29 with an owner that implements HasDefaultViewModelProviderFactory
            // and returns extras E gives E. With a plain ViewModelStoreOwner, the same mode gives
            // Placeholders.EMPTY.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : app.viewmodel.Placeholders.EMPTY;
            }
        }
    }
}
