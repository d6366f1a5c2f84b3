package app.function;

import lang.FunctionType;

/**
 * Four-argument function over untyped values; callers cast arguments and result.
 */
public interface QuaternaryFunction extends FunctionType {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
