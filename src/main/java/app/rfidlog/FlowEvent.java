package app.rfidlog;

import rfid.TagIdentifiers;

/**
 * The RFID tag that the checkout flow is working on; the RFID checkout view model keeps the last
 * one read in its flowEvent field. value is the item identifier decoded from the tag, identifiers
 * its AFI/DSFID pair.
 */
public final class FlowEvent {
    public final String value;
    public final TagIdentifiers identifiers;

    public FlowEvent(String value, TagIdentifiers identifiers) {
        this.value = value;
        this.identifiers = identifiers;
    }

    public final String getValue() {
        return this.value;
    }

    public final TagIdentifiers getIdentifiers() {
        return this.identifiers;
    }
}
