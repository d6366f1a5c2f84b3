/*
 * A no-argument supplier over a lazily resolved ViewModelStoreOwner that returns either the
 * owner's ViewModelStore or its default creation extras, depending on kind. The owner is resolved
 * through the Lazy inside invoke, so it is first obtained when invoke runs, not when the object is
 * built. Every kind outside 0 to 28 falls to the default branch. That includes negative values and
 * even values such as 30, and those return creation extras when the owner implements
 * HasDefaultViewModelProviderFactory and NoValue.VALUE otherwise.
 */
package app.events.filter;

import extras.NoValue;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelOwnerGetter extends Lambda implements Function0 {
    /**
     * Fixed at construction. Only the even values from 0 to 28 select the store branch.
     */
    public final int kind;
    /**
     * Resolved on each invoke. A kotlin Lazy computes its value on the first getValue() and
     * returns the cached value afterwards.
     */
    public final Lazy owner;

    public ViewModelOwnerGetter(Lazy lazyOwner, int i) {
        // Arity 0, matching the no-argument invoke of Function0.
        super(0);
        this.kind = i;
        this.owner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // Even kinds, 0 to 28, return the owner's getViewModelStore() result; odd kinds and the default return the
        // factory from getDefaultViewModelCreationExtras(). The pattern is the same for every pair, so adding a kind means keeping
        // the same parity.
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the Lazy yields an object that is not a
                // ViewModelStoreOwner. The store is returned as the owner supplies it, with no
                // null check.
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 1: {
                // A null owner passes this cast. The odd branches then return NoValue.VALUE, while
                // the even branches throw NullPointerException on getViewModelStore().
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                // Only owners that also implement HasDefaultViewModelProviderFactory supply a factory through getDefaultViewModelCreationExtras().
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                // This branch answers with NoValue.VALUE rather than null when the owner has no
                // default factory.
                return NoValue.VALUE;
            }
            case 2:
                // Kind 2 behaves exactly like kind 0 for the same Lazy: the kind number only picks
                // the branch and does not change which owner is asked.
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            case 4:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            case 6:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            case 8:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            // getViewModelStore() is called again on every invoke. Only the owner is cached by the
            // Lazy; the store is not cached here.
            case 10:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 11: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            case 12:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 13: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            case 14:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 15: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            case 16:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 17: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            case 18:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 19: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            case 20:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 21: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            case 22:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 23: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            case 24:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 25: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            case 26:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 27: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
            case 28:
                // 28 is the highest kind that selects the store. A new store kind above it needs
                // its own case, or it falls into the extras branch below.
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Reached for 29 and for every value outside 0 to 28, such as -1 or 30. For example,
            // kind 30 returns creation extras even though it is even.
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                // The instanceof test is false for a null owner as well, so that case ends at
                // NoValue.VALUE rather than throwing.
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return NoValue.VALUE;
            }
        }
    }
}
