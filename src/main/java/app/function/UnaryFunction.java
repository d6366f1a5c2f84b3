package app.function;

import lang.FunctionType;

/**
 * One-argument function over untyped values; callers cast input and result.
 */
public interface UnaryFunction extends FunctionType {
    Object apply(Object input);
}
