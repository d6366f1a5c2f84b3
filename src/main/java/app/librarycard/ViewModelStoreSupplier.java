/*
 * Supplies either the ViewModelStore or the default CreationExtras of a lazily resolved
 * ViewModelStoreOwner, chosen by index. Indices 0, 2, 4, 6, 8, 10 and 12 return the store; every
 * other value returns the extras, whether odd, above 12 or negative. The extras come from the
 * owner when it implements HasDefaultViewModelProviderFactory, and are
 * EmptyCreationExtras.INSTANCE otherwise. Each call reads storeLazy, so the first call forces the
 * owner into existence.
 */
package app.librarycard;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import viewmodel.EmptyCreationExtras;

/**
 * Fields are set once in the constructor, so one instance always yields the same kind of result.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * Parity decides the result only for 0 to 12; for example, 4 gives the store, while 5 and 13
     * give the extras.
     */
    public final int index;
    /**
     * Must yield a ViewModelStoreOwner, otherwise the casts in invoke throw ClassCastException.
     */
    public final Lazy storeLazy;

    public ViewModelStoreSupplier(Lazy lazyValue, int index) {
        // Arity 0 matches the zero-argument invoke of Function0.
        super(0);
        this.index = index;
        this.storeLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        // The pairs 0/1 through 10/11 repeat the same two lookups; 12 is a store branch with no
        // extras partner besides the default.
        switch (this.index) {
            case 0:
                // No store is created here; whatever the owner's getViewModelStore returns is
                // passed on.
                return ((ViewModelStoreOwner) this.storeLazy.getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                // Owners without a default factory get the empty extras instead of null.
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) this.storeLazy.getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner2 = null;
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner2 = (HasDefaultViewModelProviderFactory) owner2;
                }
                return defaultOwner2 != null ? defaultOwner2.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) this.storeLazy.getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner3 = null;
                if (owner3 instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner3 = (HasDefaultViewModelProviderFactory) owner3;
                }
                return defaultOwner3 != null ? defaultOwner3.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) this.storeLazy.getValue()).getViewModelStore();
            case 7:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner4 = null;
                if (owner4 instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner4 = (HasDefaultViewModelProviderFactory) owner4;
                }
                return defaultOwner4 != null ? defaultOwner4.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 8:
                return ((ViewModelStoreOwner) this.storeLazy.getValue()).getViewModelStore();
            case 9:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner5 = null;
                if (owner5 instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner5 = (HasDefaultViewModelProviderFactory) owner5;
                }
                return defaultOwner5 != null ? defaultOwner5.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 10:
                return ((ViewModelStoreOwner) this.storeLazy.getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner6 = null;
                if (owner6 instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner6 = (HasDefaultViewModelProviderFactory) owner6;
                }
                return defaultOwner6 != null ? defaultOwner6.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 12:
                return ((ViewModelStoreOwner) this.storeLazy.getValue()).getViewModelStore();
            // Catches 13 and above and every negative index, all of which return extras.
            default:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) this.storeLazy.getValue();
                HasDefaultViewModelProviderFactory defaultOwner7 = null;
                if (owner7 instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner7 = (HasDefaultViewModelProviderFactory) owner7;
                }
                return defaultOwner7 != null ? defaultOwner7.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
        }
    }
}
