/*
 * Empty marker interface that declares no methods of its own.
 */
package app.checkout;

public interface CheckoutEvents {
}
