package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Lifecycle's empty creation extras (CreationExtras.Empty), under the name the checkout ViewModelStoreSupplier reads. */
public final class Placeholders {

    public static final CreationExtras EMPTY = CreationExtras.Empty.INSTANCE;

    private Placeholders() {
    }
}
