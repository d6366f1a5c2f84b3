package solvonia;

/**
 * A checkout of the scanned item is running.
 */
public final class InProgressState extends CheckoutState {
    public static final InProgressState INSTANCE = new InProgressState();

    private InProgressState() {
    }
}
