package solvonia;

/**
 * The step the RFID checkout flow is in. CheckoutViewModel moves between the singletons below and
 * CheckoutMapper turns each into the screen's title, status and progress texts.
 */
public abstract class CheckoutState extends ImageState {
}
