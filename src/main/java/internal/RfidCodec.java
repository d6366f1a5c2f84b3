package internal;

import java.util.List;

/**
 * Conversions the RFID tag decoder uses on the hex codes and bit strings of a tag read.
 */
public final class RfidCodec {
    private RfidCodec() {
    }

    /** The text whose characters have the given hex codes, e.g. ["41", "42"] gives "AB". */
    public static String hexToText(List hexCodes) {
        StringBuilder text = new StringBuilder();
        for (Object hexCode : hexCodes) {
            text.append((char) Integer.parseInt((String) hexCode, 16));
        }
        return text.toString();
    }

    /** The value of a string of binary digits, e.g. "00010010" gives 18. */
    public static int parseBinary(String binary) {
        return Integer.parseInt(binary, 2);
    }
}
