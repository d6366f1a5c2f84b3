/*
 * A stateless success state; the view model emits its single INSTANCE after building filter data.
 */
package app.events.filter;

public final class Loaded extends ItemRepository {
    public static final Loaded INSTANCE;

    static {
        Loaded instance = new Loaded();
        INSTANCE = instance;
    }
}
