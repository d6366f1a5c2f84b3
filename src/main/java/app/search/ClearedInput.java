/*
 * Stateless singleton variant of DetailHeaderBinding; share INSTANCE instead of building new ones.
 */
package app.search;

public final class ClearedInput extends DetailHeaderBinding {
    public static final ClearedInput INSTANCE = new ClearedInput();
}
