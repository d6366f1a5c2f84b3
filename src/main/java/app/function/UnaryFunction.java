/*
 * Declares a one-argument callback, called through apply, returning an untyped result.
 */
package app.function;

import kotlin.Function;

public interface UnaryFunction extends Function {
    Object apply(Object input);
}
