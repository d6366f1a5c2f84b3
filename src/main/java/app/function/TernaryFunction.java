/*
 * Declares a three-argument callback that returns an untyped result.
 */
package app.function;

import kotlin.Function;

public interface TernaryFunction extends Function {
    Object invoke(Object first, Object second, Object third);
}
