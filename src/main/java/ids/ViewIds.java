/*
 * Holds three int identifiers as public static constants; textWatcher is set in a static
 * initializer, so unlike the other two it is not a compile-time constant and is read at run time.
 */
package ids;

public abstract class ViewIds {
    public static final int onAttachStateChangeListener = 2131362449;
    public static final int onDateChanged = 2131362450;
    public static final int textWatcher;

    static {
        textWatcher = 2131362690;
    }
}
