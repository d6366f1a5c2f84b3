package solvonia;

/**
 * The item could not be read; the default title is shown again.
 */
public final class ScanFailedState extends CheckoutState implements ResetAction {
    public static final ScanFailedState INSTANCE = new ScanFailedState();

    private ScanFailedState() {
    }
}
