package app.support4;

/**
 * Shared instance; every get returns the same EmptyDefaults.INSTANCE.
 */
public final class EmptyValueSupplier extends app.checks.FunctionBase implements app.function.ResultSupplier {
    public static final EmptyValueSupplier INSTANCE = new EmptyValueSupplier(0);

    @Override
    public final Object get() {
        return app.collections.EmptyDefaults.INSTANCE;
    }

    public EmptyValueSupplier(int i) {
        super(i);
    }
}
