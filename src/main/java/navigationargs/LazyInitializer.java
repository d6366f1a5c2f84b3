/*
 * Lazily produces a ViewModelStoreOwner by calling a supplied Function0 and casting its result.
 * Each invoke calls the provider again, so nothing is cached in this class; every id, including
 * ones outside 0 to 28, takes the same path.
 */
package navigationargs;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyInitializer extends Lambda implements Function0 {
    /**
     * Selects a switch branch in invoke; it does not change the result, since every branch runs
     * the same code.
     */
    public final int id;

    /**
     * Called on every invoke; its result must be a ViewModelStoreOwner or the cast throws
     * ClassCastException.
     */
    public final Function0 provider;

    /**
     * Takes the provider first and the id second; neither is checked, so a null provider fails
     * only when invoke runs, with NullPointerException.
     */
    public LazyInitializer(Function0 resultSupplier,int id) {
        // Arity 0 tells Kotlin's Lambda base this function takes no arguments, matching invoke().
        super(0);
        this.id = id;
        this.provider = resultSupplier;
    }

    /**
     * Returns a fresh provider result on each call; a null result passes the cast and is returned
     * as null.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner;
        // Cases 0 through 28 and default are identical: call the provider, cast, return.
        switch(id){
            case 0:
                // An exception thrown by the provider propagates to the caller unchanged.
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 1:
                owner =  (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 2:
                owner =    (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 3:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 4:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 5:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 6:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 7:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 8:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 9:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 10:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 11:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 12:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 13:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 14:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 15:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 16:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 17:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 18:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 19:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 20:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 21:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 22:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 23:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 24:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 25:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 26:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 27:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            case 28:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
            // Ids outside 0 to 28, such as -1 or 29, land here and behave the same.
            default:
                owner = (ViewModelStoreOwner) this.provider.invoke();
                return owner;
        }

    }
}
