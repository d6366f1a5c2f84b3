package solvonia;

/**
 * A state of the RFID checkout screen, under the name the screen's bindings and the state mapping
 * (SearchFilterLambda case 21) read it by; CheckoutState is the same state as the view model
 * names it.
 */
public abstract class ImageState {
}
