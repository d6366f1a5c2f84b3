package app.lazy;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 whose get() yields the lazily provided value.
 */
public interface ValueProvider extends Function0 {}
