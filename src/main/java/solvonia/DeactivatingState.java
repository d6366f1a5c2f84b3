package solvonia;

/**
 * The item's security is being deactivated.
 */
public final class DeactivatingState extends CheckoutState implements DismissAction {
    public static final DeactivatingState INSTANCE = new DeactivatingState();

    private DeactivatingState() {
    }
}
