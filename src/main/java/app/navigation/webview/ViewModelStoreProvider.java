/*
 * Returns either the ViewModelStore or the default CreationExtras of a lazily resolved
 * ViewModelStoreOwner, as chosen by a kind code. The owner Lazy is read inside invoke, so it is
 * resolved only when a value is first needed.
 */
package app.navigation.webview;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazyValue, int kind) {
        super(0);
        this.kind = kind;
        this.owner = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Even kinds up to 28 supply the owner's store, all others its default creation extras.
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            default: {
                // Owners without a default factory yield CreationExtras.Empty. For example, kind 1
                // on such an owner gives the empty extras, and kind 30 also asks for extras
                // because only even kinds up to 28 return the store.
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factory = null;
                }
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
