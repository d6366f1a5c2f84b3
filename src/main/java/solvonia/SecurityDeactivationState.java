package solvonia;

/**
 * The screen asks to deactivate the item's security.
 */
public final class SecurityDeactivationState extends CheckoutState implements RetryAction {
    public static final SecurityDeactivationState INSTANCE = new SecurityDeactivationState();

    private SecurityDeactivationState() {
    }
}
