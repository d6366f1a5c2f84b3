package app.checkout;

import app.support2.StringCaseUtils;

/**
 * Kinds of action the checkout flow can perform.
 */
public enum CheckoutAction {
    CHECKOUT,
    DEACTIVATE_SECURITY;

    /**
     * Entry list built once from values().
     */
    private static final P7.a_2 $ENTRIES = StringCaseUtils.enumEntries(values());
}
