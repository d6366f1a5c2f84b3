/*
 * Names the string keys used for checkout text; each constant carries the raw key string that
 * getValue returns.
 */
package app.result;

import app.support2.StringCaseUtils;

import kotlin.enums.EnumEntries;

public enum CheckoutStringKey {
    CHECKOUT_GATEWAY_PREFIX("apps_checkout_"),
    CHECKOUT_SCAN_INSTRUCTIONS("start_instructions"),
    CHECKOUT_HELP_TITLE("help_introduction"),
    CHECKOUT_HELP_INSTRUCTIONS("help_instructions");

    /**
     * The entries list is built once from values() when the enum class is initialised.
     */
    private static final EnumEntries $ENTRIES = StringCaseUtils.enumEntries(values());
    private final String value;

    CheckoutStringKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
