/*
 * A stateless result state reached through its single shared INSTANCE.
 */
package app.events.filter;

public final class Idle extends ItemRepository {
    public static final Idle INSTANCE = new Idle();
}
