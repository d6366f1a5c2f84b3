package solvonia;

/**
 * The item is checked out.
 */
public final class CompletedState extends CheckoutState {
    public static final CompletedState INSTANCE = new CompletedState();

    private CompletedState() {
    }
}
