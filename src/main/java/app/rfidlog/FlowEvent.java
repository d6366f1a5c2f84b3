package app.rfidlog;

/**
 * The RFID tag that the checkout flow is working on; the RFID checkout view model keeps the last
 * one read in its flowEvent field.
 */
public final class FlowEvent {
}
