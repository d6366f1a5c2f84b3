package solvonia;

/**
 * The item could not be read; the default title is shown again.
 */
public final class ScanFailedState extends CheckoutState {
    public static final ScanFailedState INSTANCE = new ScanFailedState();

    private ScanFailedState() {
    }
}
