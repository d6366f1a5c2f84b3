/*
 * Supplies a ViewModelProvider.Factory on demand as a zero-argument Kotlin function. invoke()
 * takes the owner from ownerLazy and uses that owner's default factory when it gives a non-null
 * one; otherwise it asks the fragment for its default factory. The constructor only stores the
 * fragment, the lazy owner and the mode, so no owner or factory is touched until invoke() runs.
 * Every switch branch, default included, runs the same three steps, so the returned factory
 * depends on the owner and the fragment but not on the mode. The result comes back as Object
 * through Function0, and callers cast it to ViewModelProvider.Factory.
 */
package app.checkout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Returns the owner's default factory, resolved lazily on each call, or the
// fragment's own default factory when the owner provides none.
public final class DefaultFactorySupplier extends Lambda implements Function0 {
    /**
     * Selects a switch branch in invoke() and accepts any int. Values 0 to 28 hit their own cases,
     * and every other value, negative ones included, goes to default. All branches have the same
     * body, so changing this value does not change what invoke() returns.
     */
    public final int mode;
    /**
     * fragment is fixed at construction and only serves as the fallback. Its getDefaultViewModelProviderFactory() is called only
     * when the owner supplies no factory.
     */
    public final androidx.fragment.app.Fragment fragment;
    /**
     * Holds the owner unresolved. getValue() is first called inside invoke(), so any initializer
     * behind the Lazy runs on the first invoke() and not at construction. With a standard Kotlin
     * Lazy, the owner computed on that first call is the one every later call on this instance
     * sees.
     */
    public final Lazy ownerLazy;

    /**
     * Neither argument is checked. A null fragment shows up only on a call that needs the
     * fallback, as a NullPointerException from fragment.getDefaultViewModelProviderFactory(). The lazy value is kept unresolved, so
     * the owner is looked up inside get().
     */
    public DefaultFactorySupplier(androidx.fragment.app.Fragment fragment, Lazy lazyValue, int i) {
        // Passes 0 to Lambda as the function's arity, which matches Function0's invoke() taking no
        // arguments.
        super(0);
        // These assignments only store references, and nothing is read from the fragment or the
        // lazy owner here.
        this.mode = i;
        this.fragment = fragment;
        this.ownerLazy = lazyValue;
    }

    /**
     * Each call resolves ownerLazy afresh. Falling back to the fragment on one call does not stop
     * a later call from returning the owner's own factory, if getValue() then yields a HasDefaultViewModelProviderFactory whose
     * getDefaultViewModelProviderFactory() is non-null.
     */
    @Override
    public final Object invoke() {
        // The switch picks a branch by mode, but cases 0 to 28 and default hold the same lookup.
        // The comments under case 0 describe the steps that every branch repeats.
        switch (this.mode) {
            case 0: {
                // The cast lets null through, and a null owner is not an error here: it just leads
                // to the fragment fallback. A non-null value that is not a ViewModelStoreOwner throws
                // ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // The instanceof check rejects null as well as owners that are not HasDefaultViewModelProviderFactory. Either way
                // factoryOwner ends up null.
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                // getDefaultViewModelProviderFactory() on the owner may itself return null. That is treated the same as an owner
                // that is not a HasDefaultViewModelProviderFactory.
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // The owner's factory wins whenever it is non-null, and fragment.getDefaultViewModelProviderFactory() is called
                // only otherwise. For example, a HasDefaultViewModelProviderFactory owner whose getDefaultViewModelProviderFactory() returns F gives F, while an
                // owner that is only a ViewModelStoreOwner gives fragment.getDefaultViewModelProviderFactory().
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            // Mode 1 adds no step of its own. An owner returning factory G gives G, and an owner
            // returning null gives the fragment's factory, exactly as in mode 0. Each branch ends
            // in its own return, so control never falls through into the next case.
            case 1: {
                // getValue() is called on every invoke(), in every branch. If the Lazy is still
                // uninitialized, this call runs its initializer, and an exception from that
                // initializer propagates out of invoke() without reaching the fragment fallback.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 2: {
                // Lazy is used raw, so getValue() returns Object and the compiler checks nothing
                // about the owner's type. This cast is the only type check before the instanceof
                // test.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // The fragment's getDefaultViewModelProviderFactory() is evaluated only in the
                // null arm of the conditional. Any work it does therefore happens only on calls
                // where the owner gives no factory.
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 3: {
                // The owner, and so the factory it gives, comes from ownerLazy and not from the
                // mode. Two suppliers built with different modes over the same Lazy and fragment
                // return the same factory.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // A plain cast would throw for an owner that is only a ViewModelStoreOwner. The
                // instanceof test turns that case into null so that it joins the fallback path
                // instead.
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                // The caller of invoke() receives either the owner's factory or the fragment's as
                // a bare Object, with nothing to tell which of the two it got.
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 6: {
                // Nothing is kept on this instance between calls, because owner and factory are
                // locals. Each invoke() asks the owner again and can get a different factory if
                // the owner's getDefaultViewModelProviderFactory() result changes.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                // The owner's getDefaultViewModelProviderFactory() is called at most once per
                // invoke(), and only when the owner passed the instanceof test.
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // Example for this branch: a null owner fails instanceof and skips the owner call,
                // so factory is null and the fragment's default factory is returned.
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // If the owner gives no factory and fragment.getDefaultViewModelProviderFactory()
                // also returns null, then null is returned, because the fallback's result is
                // passed through unchecked.
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // Nothing checks that the owner from ownerLazy is related to the fragment.
                // Whenever the owner gives a non-null factory, that factory is used, whatever
                // object the owner is.
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 20: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 21: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // invoke() takes no lock. Any guard on the first getValue() belongs to the Lazy
                // implementation passed to the constructor, since that is the only step that
                // touches shared state.
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 22: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 23: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            // Each case declares its locals inside its own braces. This lets the names owner,
            // factoryOwner and factory be reused in every branch without clashing.
            case 24: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 25: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 26: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 27: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // Example: with mode 27 and an owner implementing both interfaces that returns
                // factory G, instanceof passes and factory is G. G is returned and the fragment is
                // never touched.
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 28: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            // default covers any mode not listed, such as 29, 100 or -1, and runs the same lookup.
            // No mode value makes invoke() throw by itself; any exception comes from the Lazy, the
            // cast, the owner or the fragment.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // Every path through the switch returns from inside a branch, so no statement
                // follows the switch and the method needs no return after it.
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
        }
    }
}
