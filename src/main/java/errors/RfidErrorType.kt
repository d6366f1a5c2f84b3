package errors

/** The failures of the RFID checkout flow that it reports in a dialog. */
enum class RfidErrorType {
    /** No tag could be read, or its data could not be decoded. */
    TAG_READING_ERROR,
}
