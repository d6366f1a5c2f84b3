/*
 * Supplies a ViewModelProvider.Factory on demand. It resolves the lazily held ViewModelStoreOwner
 * and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null one; otherwise it falls back to the
 * default factory of the fragment held here. The index picks a switch branch, but every branch,
 * the default included, runs the same steps, so any index gives the same result for the same owner
 * and fragment. Each invoke reads storeLazy, so the first call is what forces the owner into
 * existence; later calls reuse the lazy's cached owner but ask it for the factory again.
 */
package app.librarycard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function whose three fields are set once in the constructor and only read
 * afterwards.
 */
public final class DefaultViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * Selects the switch branch in invoke; because the branches are identical, its value does not
     * change the returned factory.
     */
    public final int index;
    /**
     * Fallback source: its default factory is returned whenever the resolved owner cannot supply
     * one.
     */
    public final Fragment fragmentOwner;
    /**
     * Must yield a ViewModelStoreOwner; the casts in invoke throw ClassCastException if the lazy
     * produces anything else.
     */
    public final Lazy storeLazy;

    public DefaultViewModelStoreSupplier(Fragment fragment, Lazy lazyValue, int index) {
        // Arity 0 passed to Lambda matches the zero-argument invoke required by Function0.
        super(0);
        this.index = index;
        this.fragmentOwner = fragment;
        this.storeLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Branches 0 through 5 and the default are copies of one another, so a change to the
        // lookup has to be repeated in each to keep all indices equivalent.
        switch (this.index) {
            case 0:
                // getValue forces the lazy on first use, so the owner is created here and not when
                // this supplier is built.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeLazy.getValue();
                // Stays null for owners without a default factory, which sends control to the
                // fragment fallback below.
                HasDefaultViewModelProviderFactory defaultOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                Fragment fragment = this.fragmentOwner;
                if (defaultOwner != null) {
                    ViewModelProvider.Factory factory = defaultOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner is treated like an owner lacking the
                    // interface: the fragment's factory is used instead.
                    if (factory != null) {
                        return factory;
                    } else {
                        return fragment.getDefaultViewModelProviderFactory();
                    }
                } else {
                    // Example: an owner that implements only ViewModelStoreOwner lands here, so
                    // the fragment's own default factory is returned.
                    return fragment.getDefaultViewModelProviderFactory();
                }
            case 1:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner2 = null;
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner2 = (HasDefaultViewModelProviderFactory) owner2;
                }
                Fragment fragment2 = this.fragmentOwner;
                if (defaultOwner2 != null) {
                    ViewModelProvider.Factory factory2 = defaultOwner2.getDefaultViewModelProviderFactory();
                    if (factory2 != null) {
                        return factory2;
                    } else {
                        return fragment2.getDefaultViewModelProviderFactory();
                    }
                } else {
                    return fragment2.getDefaultViewModelProviderFactory();
                }
            case 2:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner3 = null;
                if (owner3 instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner3 = (HasDefaultViewModelProviderFactory) owner3;
                }
                Fragment fragment3 = this.fragmentOwner;
                if (defaultOwner3 != null) {
                    ViewModelProvider.Factory factory3 = defaultOwner3.getDefaultViewModelProviderFactory();
                    if (factory3 != null) {
                        return factory3;
                    } else {
                        return fragment3.getDefaultViewModelProviderFactory();
                    }
                } else {
                    return fragment3.getDefaultViewModelProviderFactory();
                }
            case 3:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner4 = null;
                if (owner4 instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner4 = (HasDefaultViewModelProviderFactory) owner4;
                }
                Fragment fragment4 = this.fragmentOwner;
                if (defaultOwner4 != null) {
                    ViewModelProvider.Factory factory4 = defaultOwner4.getDefaultViewModelProviderFactory();
                    if (factory4 != null) {
                        return factory4;
                    } else {
                        return fragment4.getDefaultViewModelProviderFactory();
                    }
                } else {
                    return fragment4.getDefaultViewModelProviderFactory();
                }
            case 4:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner5 = null;
                if (owner5 instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner5 = (HasDefaultViewModelProviderFactory) owner5;
                }
                Fragment fragment5 = this.fragmentOwner;
                if (defaultOwner5 != null) {
                    ViewModelProvider.Factory factory5 = defaultOwner5.getDefaultViewModelProviderFactory();
                    if (factory5 != null) {
                        return factory5;
                    } else {
                        return fragment5.getDefaultViewModelProviderFactory();
                    }
                } else {
                    return fragment5.getDefaultViewModelProviderFactory();
                }
            case 5:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner6 = null;
                if (owner6 instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner6 = (HasDefaultViewModelProviderFactory) owner6;
                }
                Fragment fragment6 = this.fragmentOwner;
                if (defaultOwner6 != null) {
                    ViewModelProvider.Factory factory6 = defaultOwner6.getDefaultViewModelProviderFactory();
                    if (factory6 != null) {
                        return factory6;
                    } else {
                        return fragment6.getDefaultViewModelProviderFactory();
                    }
                } else {
                    return fragment6.getDefaultViewModelProviderFactory();
                }
            // Handles every index outside 0 to 5, negatives included, with the same lookup as the
            // numbered branches.
            default:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner7 = null;
                if (owner7 instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner7 = (HasDefaultViewModelProviderFactory) owner7;
                }
                Fragment fragment7 = this.fragmentOwner;
                if (defaultOwner7 != null) {
                    ViewModelProvider.Factory factory7 = defaultOwner7.getDefaultViewModelProviderFactory();
                    if (factory7 != null) {
                        return factory7;
                    } else {
                        return fragment7.getDefaultViewModelProviderFactory();
                    }
                } else {
                    return fragment7.getDefaultViewModelProviderFactory();
                }
        }
    }
}
