/*
 * Declares a no-argument callback that supplies an untyped result value.
 */
package app.function;

import kotlin.Function;

public interface ResultSupplier extends Function {
    Object get();
}
