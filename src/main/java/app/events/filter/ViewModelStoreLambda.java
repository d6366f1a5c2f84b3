/*
 * Supplies a ViewModelProvider.Factory on demand. Each invoke() reads the lazily held owner and
 * returns that owner's default factory when it is a HasDefaultViewModelProviderFactory giving a
 * non-null one; otherwise it returns the stored fragment's default factory. caseIndex selects one
 * of 29 numbered cases or the default, and all of them run the same steps, so the index never
 * changes the outcome. Nothing is cached between calls, and the constructor only stores its
 * arguments.
 */
package app.events.filter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * The super(0) call declares an arity of 0, matching Function0; invoke returns the factory as
 * Object, so callers cast it.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    /**
     * Any int is accepted: 0 to 28 hit a numbered case and every other value reaches default, with
     * the same result.
     */
    public final int caseIndex;
    /**
     * Read only on the fallback path, when the lazy owner gives no factory.
     */
    public final Fragment owner;
    /**
     * Resolved on each call to invoke(); whatever getValue does on first access happens at the first
     * call, not at construction.
     */
    public final Lazy viewModelLazy;

    /**
     * Stores its arguments and touches neither the lazy nor the fragment; the work starts at the
     * first invoke.
     */
    public ViewModelStoreLambda(Fragment a_2, Lazy lazy, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = a_2;
        this.viewModelLazy = lazy;
    }

    // Every case prefers the lazily created owner's value and falls back to the fragment's own.
    @Override
    public final Object invoke() {
        // caseIndex is final, so a given instance takes the same branch on every call.
        switch(this.caseIndex) {
            case 0: {
                // The cast throws ClassCastException if the lazy value is not a ViewModelStoreOwner, before any
                // fallback can be tried.
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                // Only an owner that is also a HasDefaultViewModelProviderFactory can supply its own value; any other ViewModelStoreOwner goes
                // straight to the fragment's.
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                // Two conditions lead to the fallback: the owner is not a HasDefaultViewModelProviderFactory, or its getDefaultViewModelProviderFactory() returns
                // null. Only a non-null result from the lazy owner is returned as is.
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    // Returned with no wrapping or caching; the next invoke asks the owner again.
                    return result;
                }
                // Runs only when the lazy owner gave nothing; the fragment's getDefaultViewModelProviderFactory() result is
                // returned unchecked and may itself be null.
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // Same steps as case 0. Trace: the lazy value is a ViewModelStoreOwner that does not
            // implement HasDefaultViewModelProviderFactory, so provider stays null and the
            // fragment's factory is returned.
            case 1: {
                // A null lazy value passes this cast, since casting null never fails in Java; it
                // then fails the instanceof check and leads to the fragment.
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // Trace for caseIndex 2: the owner implements the factory interface and returns
            // factory F, so F is returned and the fragment is never asked.
            case 2: {
                // An exception thrown by getValue propagates out of invoke; nothing here catches
                // it.
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                // Java's && stops at the first false operand, so the owner's factory method is
                // never called on a null provider.
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // Trace for caseIndex 3: the owner implements the interface but returns null, so the
            // fragment is asked next, making two factory calls in this invoke.
            case 3: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                // Both operands must hold for the early return; a false first operand already
                // sends control to the fragment.
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // If the lazy value is the owner fragment itself, its factory method is asked first
            // and, when that gives null, asked again through the fallback.
            case 4: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            case 5: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                // provider is the same object as lazyOwner, only seen through the factory
                // interface type.
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // An exception from the owner's getDefaultViewModelProviderFactory leaves the &&
            // condition unfinished and propagates, so the fragment fallback is not tried.
            case 6: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                // The fragment's factory is requested only on this line, after the owner path has
                // ended.
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // invoke writes no field, so repeated calls differ only if the lazy value or either
            // factory method returns something new.
            case 7: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // result is assigned inside the condition and read only by the return just below it.
            case 8: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // invoke takes no lock; any synchronisation on first access comes from the Lazy
            // implementation itself.
            case 9: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // One invoke makes at most one getValue call and at most two factory calls, one on the
            // owner and one on the fragment.
            case 10: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // The Object return type hides the factory type; the value is a
            // ViewModelProvider.Factory or null.
            case 11: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // Identical to every other case; editing only this one would make the outcome depend
            // on caseIndex 12.
            case 12: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // Trace for caseIndex 13: owner factory A, fragment factory B, result A; B is returned
            // only when the owner gives null or lacks the interface.
            case 13: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // Trace for caseIndex 14 with a null lazy value: provider is null and the fragment's
            // factory is returned.
            case 14: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // The fallback goes through the stored fragment field, not through the lazy value, so
            // the two sources may be different objects.
            case 15: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // getValue runs before any check, so the lazy's initializer has run even when the
            // fragment ends up supplying the factory.
            case 16: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // instanceof checks the runtime class, so a value typed as ViewModelStoreOwner still
            // qualifies when its class also implements HasDefaultViewModelProviderFactory.
            case 17: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // Trace for caseIndex 18: the owner returns null and the fragment returns F, so F
            // comes back after two factory calls.
            case 18: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // The locals here are new on every call, so nothing from an earlier invoke carries
            // over.
            case 19: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // caseIndex 20 gives exactly what case 0 would for the same lazy value and fragment.
            case 20: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // Trace for caseIndex 21: a plain ViewModelStoreOwner with no factory interface skips
            // the owner entirely, and the fragment answers with a single factory call.
            case 21: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // The check order fixes the priority, owner first and fragment second; swapping the
            // two blocks would change which factory wins when both are non-null.
            case 22: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // With both sources returning non-null factories, only the owner's is seen by the
            // caller.
            case 23: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // The owner's factory method is called at most once here; its result is not stored
            // beyond this call.
            case 24: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // caseIndex 25 follows the same three checks: the type of the lazy value, the nullness
            // of its factory, then the fragment.
            case 25: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // A fragment whose method returns a different factory on each call yields a different
            // factory from each invoke that reaches the fallback.
            case 26: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // The switch has no shared code path; each case repeats the full lookup, so a change
            // must be made in all of them to keep the cases equal.
            case 27: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // Trace for caseIndex 28, the last numbered case: the owner returns factory X, so X is
            // returned.
            case 28: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                return fallback;
            }
            // Reached for any caseIndex outside 0 to 28, for example -1 or 29; it runs the same
            // steps, so such indices raise no error.
            default: {
                ViewModelStoreOwner lazyOwner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory provider;
                if (lazyOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    provider = (androidx.lifecycle.HasDefaultViewModelProviderFactory)lazyOwner;
                } else {
                    provider = null;
                }
                ViewModelProvider.Factory result;
                if (provider != null && (result = provider.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                ViewModelProvider.Factory fallback = this.owner.getDefaultViewModelProviderFactory();
                // Every path ends in a return, of either the owner's factory or the fragment's.
                return fallback;
            }
        }
    }
}
