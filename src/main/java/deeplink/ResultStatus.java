package deeplink;

import K4.K1_2;

import P7.a_2;

/**
 * Single-value result status.
 */
public enum ResultStatus {
    SUCCESS;

    private static final a_2 $ENTRIES = K1_2.b(values());

    ResultStatus() {
    }
}
