/*
 * Turns the raw bytes of an item's RFID tag into a FlowEvent that holds an item identifier and a
 * TagIdentifiers pair, using one of three tag layouts. parseCheckoutTag first calls
 * convertToHexBinaries. That call fills primary with a hex code for each byte after the first, and
 * secondary with the same bytes as binary strings, so index 0 of both lists is the tag's second
 * byte. Each layout branch then reads fixed positions. For ISO 28560-2 it instead reads the
 * precursor and length bytes and hands the rest to parseBinaryField, which recurses through the
 * later elements. Because both lists live in fields, one instance must not decode two tags at
 * once.
 */
package rfid;

import app.rfidlog.FlowEvent;
import app.text.StringUtils;
import app.text.UrlUtils;
import com.selsanex.core.datamodels.LibraryTagFormat;
import internal.RfidCodec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

/**
 * Decodes the blocks read from an item's RFID tag into its identifier and AFI/DSFID pair. The
 * tag's hex codes are kept in primary and their 8-bit binary strings in secondary between the
 * steps of one decode.
 */
public final class RfidTagDecoder {
    /**
     * Two-character lowercase hex codes, one per tag byte after the first. The field stays null
     * until convertToHexBinaries runs, and each read of it throws an uninitialized-property error
     * while it is null.
     */
    public Object primary;
    /**
     * Binary strings at the same indices as primary, so position i in either list describes the
     * same byte.
     */
    public Object secondary;

    /** Stores the tag bytes after the first as hex codes and as 8-bit binary strings. */
    public void convertToHexBinaries(byte[] tagBytes) {
        // Formatting a Byte with %02x treats a negative value as unsigned. For example, -1 becomes
        // "ff" and 10 becomes "0a", so every code is two characters.
        ArrayList hexList = new ArrayList<>();
        int length = tagBytes.length;
        for (int index = 0; index < length; index++) {
            hexList.add(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(tagBytes[index])}, 1)));
        }
        // Drops the first tag byte from what later steps see. An empty array makes subList(1, 0)
        // throw IllegalArgumentException, so the input needs at least one byte. The stored list is
        // a view backed by hexList.
        List hexCodes = hexList.subList(1, tagBytes.length);
        this.primary = hexCodes;
        if (hexCodes == null) {
            Intrinsics.throwUninitializedProperty("hexCodes");
            throw null;
        }
        ArrayList binaries = new ArrayList<>();
        Iterator iterator = ((Iterable) hexCodes).iterator();
        while (iterator.hasNext()) {
            Object[] formatArgs = new Object[1];
            String hexCode = (String) iterator.next();
            CharsKt.checkRadix(16);
            // Worked example: "0a" parses to 10, and toBinaryString gives "1010". The %8s format
            // widens this to eight characters, and the replace call turns the padding into '0',
            // giving "00001010".
            formatArgs[0] = Integer.toBinaryString(Integer.parseInt(hexCode, 16));
            binaries.add(StringUtils.replace(String.format("%8s", Arrays.copyOf(formatArgs, 1)), ' ', '0'));
        }
        this.secondary = binaries;
    }

    /**
     * Picks the layout by format and returns the identifier with its AFI/DSFID pair. A format
     * outside the three handled cases throws NoWhenBranchMatchedException. A tag shorter than the
     * positions a branch reads makes subList or get throw IndexOutOfBoundsException.
     */
    public FlowEvent parseCheckoutTag(byte[] tagBytes, LibraryTagFormat format) {
        Intrinsics.checkNotNullParameter(format, "checkoutTagFormat");
        convertToHexBinaries(tagBytes);
        FlowEvent event;
        switch (format) {
            case ALPHANUMERIC_3M:
                {
                    List hexCodes = (List) this.primary;
                    if (hexCodes == null) {
                        Intrinsics.throwUninitializedProperty("hexCodes");
                        throw null;
                    }
                    // Takes the fifteen codes at indices 4 to 18 into a mutable copy, so trimming
                    // them leaves primary untouched.
                    ArrayList uidCodes = (ArrayList) CollectionsKt.toMutableList((Collection) hexCodes.subList(4, 19));
                    if (!uidCodes.isEmpty()) {
                        // Strips trailing "00" codes before reversing. The reversed sequence
                        // therefore starts with the last non-zero code, not with padding.
                        while (Intrinsics.areEqual(CollectionsKt.last(uidCodes), "00")) {
                            CollectionsKt.removeLast(uidCodes);
                        }
                    }
                    String uid = RfidCodec.hexToText(CollectionsKt.reversed(uidCodes));
                    ArrayList binaries = (ArrayList) this.secondary;
                    if (binaries == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    // AFI and DSFID share the byte at index 1: AFI is its upper four bits and
                    // DSFID its lower four. For example, "10100011" gives AFI 10 and DSFID 3.
                    String afiBinaries = ((String) binaries.get(1)).substring(0, 4);
                    Intrinsics.checkNotNullExpressionValue(afiBinaries, "substring(...)");
                    CharsKt.checkRadix(2);
                    int afi = Integer.parseInt(afiBinaries, 2);
                    ArrayList binaries2 = (ArrayList) this.secondary;
                    if (binaries2 == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    String dsfIdBinaries = ((String) binaries2.get(1)).substring(4, 8);
                    Intrinsics.checkNotNullExpressionValue(dsfIdBinaries, "substring(...)");
                    CharsKt.checkRadix(2);
                    int dsfId = Integer.parseInt(dsfIdBinaries, 2);
                    TagIdentifiers identifiers = new TagIdentifiers(afi, dsfId);
                    event = new FlowEvent(uid, identifiers);
                    break;
                }
            case ISO_28560_2:
                {
                    List hexCodes = (List) this.primary;
                    if (hexCodes == null) {
                        Intrinsics.throwUninitializedProperty("hexCodes");
                        throw null;
                    }
                    ArrayList uidCodes = (ArrayList) CollectionsKt.toMutableList((Collection) hexCodes.subList(4, 19));
                    if (!uidCodes.isEmpty()) {
                        while (Intrinsics.areEqual(CollectionsKt.last(uidCodes), "00")) {
                            CollectionsKt.removeLast(uidCodes);
                        }
                    }
                    ArrayList binaries = (ArrayList) this.secondary;
                    if (binaries == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    // The precursor byte at index 0 describes the first data element. An empty
                    // string there throws NoSuchElementException before any bit is read.
                    String precursor = (String) binaries.get(0);
                    Intrinsics.checkNotNullParameter(precursor, "<this>");
                    if (precursor.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                    // Bit 0 of the precursor flags an offset. When it is set, the byte at index 1
                    // is an offset and the length moves to index 2, which shifts every later read.
                    boolean hasOffset = Intrinsics.areEqual(String.valueOf(precursor.charAt(0)), "1");
                    // Bits 1 to 3 choose the compaction. For example, "00100000" gives no offset
                    // and "010", so the encoding is NUMERIC. "1001…" gives an offset and "001", so
                    // the encoding is INTEGER. Any other pattern gives NONE.
                    String compactionBits = precursor.substring(1, 4);
                    Intrinsics.checkNotNullExpressionValue(compactionBits, "substring(...)");
                    TagEncoding encoding = compactionBits.equals("001") ? TagEncoding.INTEGER
                            : compactionBits.equals("010") ? TagEncoding.NUMERIC : compactionBits.equals("100") ? TagEncoding.B6 : TagEncoding.NONE;
                    int dataLength;
                    // With an offset, dataLength is the index 2 value plus the offset from index
                    // 1. Without one, dataLength is just the value at index 1.
                    if (hasOffset) {
                        ArrayList lengthBinaries = (ArrayList) this.secondary;
                        if (lengthBinaries == null) {
                            Intrinsics.throwUninitializedProperty("binaries");
                            throw null;
                        }
                        int offset = RfidCodec.parseBinary((String) lengthBinaries.get(1));
                        dataLength = RfidCodec.parseBinary((String) lengthBinaries.get(2)) + offset;
                    } else {
                        ArrayList lengthBinaries = (ArrayList) this.secondary;
                        if (lengthBinaries == null) {
                            Intrinsics.throwUninitializedProperty("binaries");
                            throw null;
                        }
                        dataLength = RfidCodec.parseBinary((String) lengthBinaries.get(1));
                    }
                    // Stays empty for NONE, and for an INTEGER element whose dataLength is 0.
                    String itemId = "";
                    switch (encoding) {
                        case INTEGER:
                            if (hasOffset) {
                                ArrayList offsetBinaries = (ArrayList) this.secondary;
                                if (offsetBinaries == null) {
                                    Intrinsics.throwUninitializedProperty("binaries");
                                    throw null;
                                }
                                int offset = RfidCodec.parseBinary((String) offsetBinaries.get(1));
                                if (dataLength != 0) {
                                    List dataCodes = (List) this.primary;
                                    if (dataCodes == null) {
                                        Intrinsics.throwUninitializedProperty("hexCodes");
                                        throw null;
                                    }
                                    // With an offset, takes codes 3 up to dataLength+3, drops the
                                    // first offset codes, joins the rest and reads them as one
                                    // base-16 long.
                                    String hexValue = CollectionsKt.joinToString((Iterable) CollectionsKt.drop(dataCodes.subList(3, dataLength + 3), offset), "", "", "", -1, "...", null);
                                    CharsKt.checkRadix(16);
                                    itemId = String.valueOf(Long.parseLong(hexValue, 16));
                                }
                                break;
                            }
                            if (dataLength != 0) {
                                List dataCodes = (List) this.primary;
                                if (dataCodes == null) {
                                    Intrinsics.throwUninitializedProperty("hexCodes");
                                    throw null;
                                }
                                // Without an offset, the data codes start at index 2. For example,
                                // codes "01" and "e2" with dataLength 2 join to "01e2", which
                                // gives the identifier "482". A value above 7fffffffffffffff
                                // throws NumberFormatException.
                                String hexValue = CollectionsKt.joinToString((Iterable) dataCodes.subList(2, dataLength + 2), "", "", "", -1, "...", null);
                                CharsKt.checkRadix(16);
                                itemId = String.valueOf(Long.parseLong(hexValue, 16));
                            }
                            break;
                        case NUMERIC:
                            {
                                ArrayList countBinaries = (ArrayList) this.secondary;
                                if (countBinaries == null) {
                                    Intrinsics.throwUninitializedProperty("binaries");
                                    throw null;
                                }
                                // The byte count is read from index 2 and the data from index 3,
                                // whatever the offset flag says.
                                int byteCount = RfidCodec.parseBinary((String) countBinaries.get(2));
                                ArrayList dataBinaries = (ArrayList) this.secondary;
                                if (dataBinaries == null) {
                                    Intrinsics.throwUninitializedProperty("binaries");
                                    throw null;
                                }
                                // Joins the data bytes' bit strings and cuts the result into
                                // four-character groups, one group per decimal digit.
                                ArrayList nibbles = (ArrayList) CollectionsKt.toMutableList(UrlUtils.chunked(CollectionsKt.joinToString((Iterable) dataBinaries.subList(3, byteCount + 3), "", "", "", -1, "...", null), 4));
                                // Drops a single trailing "1111" group. For example, the bits
                                // "00010010 00111111" give the groups 0001, 0010, 0011 and 1111,
                                // and only the first three stay.
                                if (Intrinsics.areEqual(CollectionsKt.last(nibbles), "1111")) {
                                    CollectionsKt.removeLast(nibbles);
                                }
                                ArrayList digits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nibbles, 10));
                                for (String nibble : (ArrayList<String>) nibbles) {
                                    // Each remaining group is read by RfidCodec.parseBinary, and
                                    // the results are joined with no separator into the digit
                                    // string.
                                    digits.add(Integer.valueOf(RfidCodec.parseBinary(nibble)));
                                }
                                itemId = CollectionsKt.joinToString(digits, "", "", "", -1, "...", null);
                                break;
                            }
                        case B6:
                            {
                                ArrayList dataBinaries = new ArrayList<>();
                                if (hasOffset) {
                                    ArrayList offsetBinaries = (ArrayList) this.secondary;
                                    if (offsetBinaries == null) {
                                        Intrinsics.throwUninitializedProperty("binaries");
                                        throw null;
                                    }
                                    int offset = RfidCodec.parseBinary((String) offsetBinaries.get(1));
                                    if (dataLength != 0) {
                                        ArrayList allBinaries = (ArrayList) this.secondary;
                                        if (allBinaries == null) {
                                            Intrinsics.throwUninitializedProperty("binaries");
                                            throw null;
                                        }
                                        // With an offset, the data starts at index 3 and its end
                                        // is lowered by the offset. A dataLength of 0 leaves the
                                        // list empty.
                                        dataBinaries = (ArrayList) CollectionsKt.toMutableList((Collection) allBinaries.subList(3, dataLength + 3 - offset));
                                    }
                                } else {
                                    ArrayList allBinaries = (ArrayList) this.secondary;
                                    if (allBinaries == null) {
                                        Intrinsics.throwUninitializedProperty("binaries");
                                        throw null;
                                    }
                                    dataBinaries = (ArrayList) CollectionsKt.toMutableList((Collection) allBinaries.subList(2, dataLength + 2));
                                }
                                String bits = CollectionsKt.joinToString(dataBinaries, "", "", "", -1, "...", null);
                                int length = bits.length();
                                // Checks the end of the bits for six, then four, then two marker
                                // bits, and removes only the first match. A bit string shorter
                                // than six characters makes this substring throw
                                // StringIndexOutOfBoundsException.
                                String lastSix = bits.substring(length - 6, length);
                                Intrinsics.checkNotNullExpressionValue(lastSix, "substring(...)");
                                // Strip the trailing padding marker.
                                if (lastSix.equals("100000")) {
                                    bits = UrlUtils.removeRange(bits, length - 6, length).toString();
                                } else {
                                    String lastFour = bits.substring(length - 4, length);
                                    Intrinsics.checkNotNullExpressionValue(lastFour, "substring(...)");
                                    if (lastFour.equals("1000")) {
                                        bits = UrlUtils.removeRange(bits, bits.length() - 4, bits.length()).toString();
                                    } else {
                                        String lastTwo = bits.substring(length - 2, length);
                                        Intrinsics.checkNotNullExpressionValue(lastTwo, "substring(...)");
                                        if (lastTwo.equals("10")) {
                                            bits = UrlUtils.removeRange(bits, bits.length() - 2, bits.length()).toString();
                                        }
                                    }
                                }
                                // Splits the remaining bits into six-bit characters.
                                ArrayList sixBitGroups = UrlUtils.chunked(bits, 6);
                                ArrayList bytes = new ArrayList<>();
                                for (String group : (ArrayList<String>) sixBitGroups) {
                                    // Widens each six-bit group to eight bits: a group starting
                                    // with 1 gets "00" and one starting with 0 gets "01". For
                                    // example, "100001" becomes "00100001" and "000001" becomes
                                    // "01000001".
                                    if (StringUtils.startsWith(group, "1")) {
                                        bytes.add("00".concat(group));
                                        continue;
                                    }
                                    if (StringUtils.startsWith(group, "0")) {
                                        bytes.add("01".concat(group));
                                    }
                                }
                                ArrayList hexBytes = new ArrayList<>();
                                for (String byteBits : (ArrayList<String>) bytes) {
                                    CharsKt.checkRadix(2);
                                    // toHexString adds no padding. A full six-bit group always
                                    // widens to a value from 0x20 to 0x7f, so it still gives two
                                    // characters; for example, "00100001" gives "21" and
                                    // "01000001" gives "41".
                                    String hexByte = Integer.toHexString(Integer.parseInt(byteBits, 2));
                                    Intrinsics.checkNotNullExpressionValue(hexByte, "toHexString(...)");
                                    hexBytes.add(hexByte);
                                }
                                itemId = RfidCodec.hexToText(hexBytes);
                                break;
                            }
                        case NONE:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The search for the DSFID element starts at index dataLength+1 of the binary
                    // strings.
                    TagIdentifiers identifiers = parseBinaryField(dataLength + 1);
                    event = new FlowEvent(itemId, identifiers);
                    break;
                }
            case ISO_28560_3:
                {
                    List hexCodes = (List) this.primary;
                    if (hexCodes == null) {
                        Intrinsics.throwUninitializedProperty("hexCodes");
                        throw null;
                    }
                    // This layout takes its fifteen UID codes one position earlier than the other
                    // two layouts, at indices 3 to 17. They are trimmed and reversed the same way.
                    ArrayList uidCodes = (ArrayList) CollectionsKt.toMutableList((Collection) hexCodes.subList(3, 18));
                    if (!uidCodes.isEmpty()) {
                        while (Intrinsics.areEqual(CollectionsKt.last(uidCodes), "00")) {
                            CollectionsKt.removeLast(uidCodes);
                        }
                    }
                    String uid = RfidCodec.hexToText(CollectionsKt.reversed(uidCodes));
                    ArrayList binaries = (ArrayList) this.secondary;
                    if (binaries == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    // Here each identifier fills a whole byte: AFI comes from index 2 and DSFID
                    // from index 1. For example, "00000111" reads as 7.
                    String afiBinaries = (String) binaries.get(2);
                    CharsKt.checkRadix(2);
                    int afi = Integer.parseInt(afiBinaries, 2);
                    ArrayList binaries2 = (ArrayList) this.secondary;
                    if (binaries2 == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    String dsfIdBinaries = (String) binaries2.get(1);
                    CharsKt.checkRadix(2);
                    int dsfId = Integer.parseInt(dsfIdBinaries, 2);
                    TagIdentifiers identifiers = new TagIdentifiers(afi, dsfId);
                    event = new FlowEvent(uid, identifiers);
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return event;
    }


    /** Walks the tag's data elements from the given index until the DSFID element is found. */
    public TagIdentifiers parseBinaryField(int index) {
        // Needs secondary to be filled already. Returns the pair (0, 0) when the element's first
        // byte or its length byte lies past the end of the list.
        ArrayList binaries = (ArrayList) this.secondary;
        if (binaries == null) {
            Intrinsics.throwUninitializedProperty("binaries");
            throw null;
        }
        if (index < binaries.size()) {
            int lengthIndex = index + 1;
            ArrayList binaries2 = (ArrayList) this.secondary;
            if (binaries2 == null) {
                Intrinsics.throwUninitializedProperty("binaries");
                throw null;
            }
            if (lengthIndex < binaries2.size()) {
                ArrayList binaries3 = (ArrayList) this.secondary;
                if (binaries3 == null) {
                    Intrinsics.throwUninitializedProperty("binaries");
                    throw null;
                }
                String dsfIdTag = (String) binaries3.get(index);
                Intrinsics.checkNotNullParameter(dsfIdTag, "<this>");
                // The lower four bits of the element's first byte identify it, and "0100" marks
                // the DSFID element.
                String dsfTagBinaries = dsfIdTag.substring(4, 8);
                Intrinsics.checkNotNullExpressionValue(dsfTagBinaries, "substring(...)");
                if (dsfTagBinaries.equals("0100")) {
                    ArrayList binaries4 = (ArrayList) this.secondary;
                    if (binaries4 == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    String dsfTagLengthBinaries = (String) binaries4.get(lengthIndex);
                    CharsKt.checkRadix(2);
                    // Integer.parseInt with radix 2 gives the number of value bytes that follow
                    // the length byte.
                    int tagLength = Integer.parseInt(dsfTagLengthBinaries, 2);
                    ArrayList binaries5 = (ArrayList) this.secondary;
                    if (binaries5 == null) {
                        Intrinsics.throwUninitializedProperty("binaries");
                        throw null;
                    }
                    int valueStart = index + 2;
                    // The value bytes run from index+2 for tagLength bytes. A length that reaches
                    // past the list throws IndexOutOfBoundsException.
                    Iterable valueBinaries = (Iterable) binaries5.subList(valueStart, tagLength + valueStart);
                    ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueBinaries, 10));
                    for (String valueBinary : (Iterable<String>) valueBinaries) {
                        values.add(Integer.valueOf(RfidCodec.parseBinary(valueBinary)));
                    }
                    String digits = CollectionsKt.joinToString(values, "", "", "", -1, "...", null);
                    // Splits the joined digits into halves. The first half becomes DSFID and the
                    // last becomes AFI, because the constructor takes AFI first. For example,
                    // "1234" gives DSFID 12 and AFI 34. With odd lengths the chunks are smaller,
                    // so "123" gives DSFID 1 and AFI 3.
                    ArrayList halves = UrlUtils.chunked(digits, digits.length() / 2);
                    int firstValue = Integer.parseInt((String) CollectionsKt.first(halves));
                    int lastValue = Integer.parseInt((String) CollectionsKt.last(halves));
                    return new TagIdentifiers(lastValue, firstValue);
                }
                ArrayList binaries6 = (ArrayList) this.secondary;
                if (binaries6 == null) {
                    Intrinsics.throwUninitializedProperty("binaries");
                    throw null;
                }
                String dsfTagLengthBinaries2 = (String) binaries6.get(lengthIndex);
                CharsKt.checkRadix(2);
                // Skips an element that is not the DSFID element. For example, at index 5 with
                // length byte "00000011", the walk moves to index 10. The index grows by at least
                // two each time, so the recursion reaches the end of the list.
                return parseBinaryField(index + 2 + Integer.parseInt(dsfTagLengthBinaries2, 2));
            }
        }
        return new TagIdentifiers(0, 0);
    }
}
