package rfid;

/**
 * The compaction scheme of an ISO 28560-2 data element, named by the precursor's bits 1 to 3.
 */
public enum TagEncoding {
    INTEGER,
    NUMERIC,
    B6,
    NONE
}
