package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Lifecycle's empty creation extras (CreationExtras.Empty), under the name StoreOwnerSupplier reads. */
public final class EmptyExtras {

    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
