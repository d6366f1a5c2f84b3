package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Lifecycle's empty creation extras (CreationExtras.Empty), under the name the view-model owner getters return when the owner has no default factory. */
public final class NoValue {

    public static final CreationExtras VALUE = CreationExtras.Empty.INSTANCE;

    private NoValue() {
    }
}
