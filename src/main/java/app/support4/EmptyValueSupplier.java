package app.support4;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;

/**
 * Shared instance; every get returns the same EmptyDefaults.INSTANCE.
 */
public final class EmptyValueSupplier extends Lambda implements app.function.ResultSupplier {
    public static final EmptyValueSupplier INSTANCE = new EmptyValueSupplier(0);

    @Override
    public final Object get() {
        return EmptyList.INSTANCE;
    }

    public EmptyValueSupplier(int i) {
        super(i);
    }
}
