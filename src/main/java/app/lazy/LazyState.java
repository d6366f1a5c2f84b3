/*
 * States a lazily computed value moves through, including detected recursive access.
 */
package app.lazy;

public enum LazyState {
    NOT_COMPUTED,

    COMPUTING,

    RECURSION_WAS_DETECTED
}
