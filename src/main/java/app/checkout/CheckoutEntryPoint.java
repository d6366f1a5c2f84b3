package app.checkout;

/**
 * Injector of one fragment, implemented by the fragment component; the fragment's Hilt base casts its component to it.
 */
public interface CheckoutEntryPoint {
}
