/*
 * Reads and writes id-tagged fields in a Parcel, each starting with an int size and an int id.
 * writeField records every field's start in fieldOffsets and patches the previous field's size
 * once the next one begins; seekToField walks these headers forward from parcelPosition until it
 * meets the wanted id or passes it. copy makes a nested reader over the same Parcel sharing the
 * three caches.
 */
package app.parcel2;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.collection.SimpleCache;
import app.support.ValueUtils;

public final class ParcelVersionedParcel extends VersionedParcel {
    public final Parcel parcel;
    public final int parcelStart;
    public final int parcelEnd;


    /**
     * Id of the field being written; -1 means none yet, so the first writeField has no earlier
     * size to patch.
     */
    public int currentFieldId = -1;
    /**
     * Id from the last header read; starting at -1 makes the first seek read a header, since "-1"
     * sorts before any non-negative id.
     */
    public int nextFieldId = -1;

    public final SparseIntArray fieldOffsets = new SparseIntArray();

    public final String prefix;

    /**
     * Offset of the next unread header; seekToField advances it by each field's size.
     */
    public int parcelPosition;

    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SimpleCache(), new SimpleCache(), new SimpleCache());
    }


    public ParcelVersionedParcel(
            Parcel p,
            int offset,
            int end,
            String prefix,
            SimpleCache readCache,
            SimpleCache writeCache,
            SimpleCache deprecatedCache) {
        super(readCache, writeCache, deprecatedCache);
        parcel = p;
        parcelStart = offset;
        parcelEnd = end;
        parcelPosition = parcelStart;
        this.prefix = prefix;
    }

    @Override
    public final ParcelVersionedParcel copy() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int end = this.parcelPosition;
        // A child made before any seek spans to this parcel's end; otherwise it ends at the next
        // header.
        if (end == this.parcelStart) {
            end = this.parcelEnd;
        }
        String childPrefix = ValueUtils.appendTwo(new StringBuilder(), this.prefix, "  ");
        SimpleCache deprecatedCache = this.deprecatedCache;
        ParcelVersionedParcel versionedParcel =
                new ParcelVersionedParcel(
                        parcel, dataPosition, end, childPrefix, this.readCache, this.writeCache, deprecatedCache);
        return versionedParcel;
    }

    @Override
    public final boolean seekToField(int fieldId) {
        boolean found = false;
        while (true) {
            int position = this.parcelPosition;
            int end = this.parcelEnd;
            if (position < end) {
                int nextId = this.nextFieldId;
                if (nextId == fieldId) {
                    return true;
                }
                // Field ids are ordered by their decimal string form.
                if (String.valueOf(nextId).compareTo(String.valueOf(fieldId)) <= 0) {
                    Parcel parcel = this.parcel;
                    parcel.setDataPosition(this.parcelPosition);
                    // Size covers the eight header bytes too, so a field starting at 100 holding
                    // one int gives 12 and moves parcelPosition to 112.
                    int fieldSize = parcel.readInt();
                    // Leaves the Parcel positioned just after the header, where the field body
                    // begins.
                    int readId = parcel.readInt();
                    this.nextFieldId = readId;
                    this.parcelPosition += fieldSize;
                } else {
                    found = false;
                    break;
                }
            } else {
                break;
            }
        }
        if (this.nextFieldId == fieldId) {
            found = true;
        }
        return found;
    }

    @Override
    public final void writeField(int fieldId) {
        int previousId = this.currentFieldId;
        SparseIntArray sparseIntArray = this.fieldOffsets;
        Parcel parcel = this.parcel;
        if (previousId >= 0) {
            // Go back and write the size of the previous field.
            int previousOffset = sparseIntArray.get(previousId);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(previousOffset);
            parcel.writeInt(dataPosition - previousOffset);
            parcel.setDataPosition(dataPosition);
        }
        this.currentFieldId = fieldId;
        // A field's size slot holds 0 until the next writeField call patches it.
        sparseIntArray.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }
}
