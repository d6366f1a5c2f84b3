package app.function;

import lang.FunctionType;

/**
 * Zero-argument function returning an untyped result; callers cast it.
 */
public interface ResultSupplier extends FunctionType {
    Object get();
}
