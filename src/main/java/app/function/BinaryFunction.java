package app.function;

import lang.FunctionType;

/**
 * Two-argument function over untyped values; callers cast arguments and result.
 */
public interface BinaryFunction extends FunctionType {
    Object invoke(Object first, Object second);
}
