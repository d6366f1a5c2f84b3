package solvonia;

/**
 * The first step: the screen waits for an item to be checked out.
 */
public final class CheckingOutState extends CheckoutState implements ClearErrorAction {
    public static final CheckingOutState INSTANCE = new CheckingOutState();

    private CheckingOutState() {
    }
}
