package app.librarycard;

import K4.K1_2;

/**
 * Card removal options.
 */
public enum CardRemovalType {
    /**
     * ENTRIES follows this order: MANUAL, then FORCED.
     */
    MANUAL,
    FORCED;
    private static final P7.a_2 ENTRIES = K1_2.b(CardRemovalType.values());
}
