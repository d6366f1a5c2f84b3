package solvonia;

/**
 * A checkout of the scanned item is running.
 */
public final class InProgressState extends CheckoutState implements LoadingState {
    public static final InProgressState INSTANCE = new InProgressState();

    private InProgressState() {
    }
}
