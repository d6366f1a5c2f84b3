/*
 * Declares a two-argument callback that returns an untyped result.
 */
package app.function;

import kotlin.Function;

public interface BinaryFunction extends Function {
    Object invoke(Object first, Object second);
}
