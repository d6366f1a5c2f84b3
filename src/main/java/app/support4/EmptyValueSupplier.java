/*
 * A shared no-argument function that returns Kotlin's single empty list each time it is invoked.
 */
package app.support4;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class EmptyValueSupplier extends Lambda implements Function0 {
    public static final EmptyValueSupplier INSTANCE = new EmptyValueSupplier(0);

    @Override
    public final Object invoke() {
        return EmptyList.INSTANCE;
    }

    /**
     * The int is passed straight to Lambda as its arity; INSTANCE uses 0.
     */
    public EmptyValueSupplier(int i) {
        super(i);
    }
}
