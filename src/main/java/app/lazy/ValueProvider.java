package app.lazy;

import app.function.ResultSupplier;

/**
 * A ResultSupplier whose get() yields the lazily provided value.
 */
public interface ValueProvider extends ResultSupplier {}
