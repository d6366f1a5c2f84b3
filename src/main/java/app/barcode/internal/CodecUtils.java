package app.barcode.internal;

import text.HashCombiner;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Provides utility methods for common data transformation and string formatting operations.
 */
public abstract class CodecUtils {

    // =========================================================================================
    // String & Number Encoding
    // =========================================================================================

    /**
     * Parses a string as a base-2 (binary) signed integer.
     *
     * @param s The binary string to parse.
     * @return The integer value represented by the string.
     * @throws NumberFormatException If the string is not a valid binary representation.
     */
    public static final int parseBinary(String s) {
        // Integer.parseInt accepts a leading '-' or '+', so "1010" gives 10 and "-101" gives -5.
        // Thirty-two 1s exceed Integer.MAX_VALUE and throw NumberFormatException rather than
        // wrapping to -1.
        ActionBinding.checkRadix(2);
        return Integer.parseInt(s, 2);
    }

    /**
     * Decodes each hex-encoded string of the list and joins the results without a separator.
     * A decoded string is kept only if it consists solely of hex digits; otherwise an empty
     * string takes its place.
     *
     * @return The joined decoded strings.
     */
    public static final String decodeHexStrings(List list) {
        // A null list or null element throws NullPointerException. An empty list yields "".
        ArrayList decodedList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String hex = (String) it.next();
            String decoded = "";
            StringBuilder sb = new StringBuilder("");
            int i = 0;
            // Each string must have even length. With an odd length the last substring runs past
            // the end and throws StringIndexOutOfBoundsException.
            while (i < hex.length()) {
                int end = i + 2;
                String byteHex = hex.substring(i, end);
                ActionBinding.checkRadix(16);
                // Each pair becomes one char, so "3431" decodes to "41" and "7a" to "z".
                sb.append((char) Integer.parseInt(byteHex, 16));
                i = end;
            }
            Pattern pattern = Pattern.compile("^[0-9a-fA-F]+$");
            // The decoded text, not the input, must be all hex digits: "3431" keeps "41", but "7a"
            // gives "". An empty input string also gives "", because the pattern needs at least
            // one char.
            if (pattern.matcher(sb).matches()) {
                decoded = sb.toString();
            }
            decodedList.add(decoded);
        }
        // Pieces are joined with no separator, so ["3431", "7a"] gives "41".
        return CollectionsKt.joinToString(decodedList, "", "", "", -1, "...", null);
    }

    // =========================================================================================
    // Index Validation
    // =========================================================================================

    /**
     * Ensures that {@code index} specifies a valid <i>element</i> in an array, list, or string of size
     * {@code size}. An element index may range from zero, inclusive, to {@code size}, exclusive.
     *
     * @param index a user-supplied index identifying an element of an array, list or string
     * @param size  the size of that array, list or string
     * @throws IndexOutOfBoundsException if {@code index} is negative or is not less than {@code size}
     * @throws IllegalArgumentException  if {@code size} is negative
     */
    public static void checkElementIndex(int index, int size) {
        // A negative index is reported before a negative size, so checkElementIndex(-1, -5) throws
        // IndexOutOfBoundsException, not IllegalArgumentException.
        if (index < 0 || index >= size) {
            String badElementIndex;
            if (index < 0) {
                badElementIndex = ThemeAttributeUtils.lenientFormat("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                throw new IllegalArgumentException(HashCombiner.concatInt(size, "negative size: "));
            } else {
                // For example, index 3 with size 3 gives "index (3) must be less than size (3)".
                badElementIndex = ThemeAttributeUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(badElementIndex);
        }
    }

    // =========================================================================================
    // Position Index Validation
    // =========================================================================================

    /**
     * Ensures that {@code start} and {@code end} specify valid <i>positions</i> in an array, list or
     * string of size {@code size}, and are in order. A position index may range from zero to {@code
     * size}, inclusive.
     *
     * @param start the start position of a range
     * @param end   the end position of a range
     * @param size  the size of an array, list or string
     * @throws IndexOutOfBoundsException if either index is negative or is greater than {@code size},
     *                                   or if {@code end} is less than {@code start}
     * @throws IllegalArgumentException  if {@code size} is negative
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String badPositionIndex;
        // Start is checked before end. The ordering message is used only when both lie within
        // 0..size: start 2, end 1, size 5 gives "end index (1) must not be less than start index
        // (2)".
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                badPositionIndex = badPositionIndex("start index", start, size);
            } else if (end < 0 || end > size) {
                badPositionIndex = badPositionIndex("end index", end, size);
            } else {
                badPositionIndex = ThemeAttributeUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(badPositionIndex);
        }
    }

    /**
     * Returns a formatted error message for an invalid position index.
     */
    public static String badPositionIndex(String desc, int index, int size) {
        // A negative index wins over a negative size. The size check matters only when the index
        // is non-negative.
        if (index < 0) {
            return ThemeAttributeUtils.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return ThemeAttributeUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        throw new IllegalArgumentException(HashCombiner.concatInt(size, "negative size: "));
    }
}
