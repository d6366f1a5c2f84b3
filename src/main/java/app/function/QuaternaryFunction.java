/*
 * Declares a four-argument callback that returns an untyped result.
 */
package app.function;

import kotlin.Function;

public interface QuaternaryFunction extends Function {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
