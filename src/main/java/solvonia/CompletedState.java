package solvonia;

/**
 * The item is checked out.
 */
public final class CompletedState extends CheckoutState implements ItemActions {
    public static final CompletedState INSTANCE = new CompletedState();

    private CompletedState() {
    }
}
