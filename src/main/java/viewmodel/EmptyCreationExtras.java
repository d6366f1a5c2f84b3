package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Lifecycle's empty creation extras (CreationExtras.Empty), under the name the view-model store suppliers read. */
public final class EmptyCreationExtras {

    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyCreationExtras() {
    }
}
