/*
 * Two actions, CHECKOUT and DEACTIVATE_SECURITY, with entries built from values().
 */
package app.checkout;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum CheckoutAction {
    CHECKOUT,
    DEACTIVATE_SECURITY;

    private static final EnumEntries $ENTRIES = StringCaseUtils.enumEntries(values());
}
