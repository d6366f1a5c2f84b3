package app.function;

import lang.FunctionType;

/**
 * Three-argument function over untyped values; callers cast arguments and result.
 */
public interface TernaryFunction extends FunctionType {
    Object invoke(Object first, Object second, Object third);
}
