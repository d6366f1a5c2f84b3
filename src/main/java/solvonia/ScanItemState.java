package solvonia;

/**
 * The screen asks for the item to be scanned.
 */
public final class ScanItemState extends CheckoutState implements SecurityFoundEvent {
    public static final ScanItemState INSTANCE = new ScanItemState();

    private ScanItemState() {
    }
}
