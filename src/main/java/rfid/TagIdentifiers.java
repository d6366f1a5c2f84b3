package rfid;

/**
 * The application family identifier (AFI) and data storage format identifier (DSFID) that an
 * RFID tag carries next to its item identifier.
 */
public final class TagIdentifiers {
    public final int afi;
    public final int dsfId;

    public TagIdentifiers(int afi, int dsfId) {
        this.afi = afi;
        this.dsfId = dsfId;
    }

    public final int getAfi() {
        return this.afi;
    }

    public final int getDsfId() {
        return this.dsfId;
    }
}
