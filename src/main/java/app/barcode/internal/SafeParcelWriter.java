/*
 * Writes fields into an Android Parcel in a tagged layout: each field opens with a header int
 * holding its id in the low 16 bits and its size in the high 16. Fixed-size values use
 * writeSmallHeader with the size inline. Variable-size values go through beginObjectHeader, which
 * sets the size bits to all ones and reserves a length int, then finishObjectHeader, which seeks
 * back to patch in the byte count. Every writer skips a null value, leaving no header. The two
 * dialog helpers build DialogMessage objects from a LocalizableError.
 */
package app.barcode.internal;

import app.analytics2.CommonStrings;
import app.analytics2.LocalizableError;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import app.download.DialogMessage;
import java.util.List;
import app.localization.LocalizedText;

public abstract class SafeParcelWriter {

    /**
     * The title is null when the error has no titleKey. The description comes from
     * LocalizableError.resolveDescription, and actionText is looked up as a string key for the
     * button text.
     */
    public static final DialogMessage createAction(LocalizableError error, LocalizedText localizedText, String str) {
        String resolveTitle;
        Intrinsics.checkNotNullParameter(error, "<this>");
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(str, "actionText");
        String key = error.titleKey;
        if (key != null) {
            resolveTitle = localizedText.getStringOrDebugKey(key);
        } else {
            resolveTitle = null;
        }
        return new DialogMessage(resolveTitle, LocalizableError.resolveDescription(error, localizedText), localizedText.getStringOrDebugKey(str), null, 24);
    }

    public static DialogMessage createOkayAction(LocalizableError error, LocalizedText localizedText) {
        // Shorthand that uses the shared OKAY key as the action text.
        return createAction(error, localizedText, CommonStrings.OKAY.getKey());
    }

    public static void writeBundle(Parcel parcel, int i, Bundle bundle) {
        // A null bundle writes nothing, not even a header, and every writer below does the same
        // for null.
        if (bundle == null) return;
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static void writeByteArray(Parcel parcel, int i, byte[] bArr) {
        if (bArr == null) return;
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeByteArray(bArr);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static void writeFloat(Parcel parcel, int i, Float f) {
        if (f == null) return;
        // The size 4 goes into the header itself: id 3 gives the header 0x00040003, followed by
        // the 4-byte value.
        writeSmallHeader(parcel, i, 4);
        parcel.writeFloat(f.floatValue());
    }

    public static void writeBinder(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) return;
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeStrongBinder(iBinder);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static void writeIntArray(Parcel parcel, int i, int[] iArr) {
        if (iArr == null) return;
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeIntArray(iArr);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static void writeInteger(Parcel parcel, int i, Integer num) {
        if (num == null) return;
        writeSmallHeader(parcel, i, 4);
        parcel.writeInt(num.intValue());
    }

    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) return;
        int beginObjectHeader = beginObjectHeader(parcel, i);
        // i2 is passed to writeToParcel as its flags.
        parcelable.writeToParcel(parcel, i2);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static void writeString(Parcel parcel, int i, String str) {
        if (str == null) return;
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeString(str);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static void writeStringArray(Parcel parcel, int i, String[] strArr) {
        if (strArr == null) return;
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeStringArray(strArr);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static void writeStringList(Parcel parcel, int i, List list) {
        if (list == null) return;
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeStringList(list);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) return;
        int beginObjectHeader = beginObjectHeader(parcel, i);
        // Layout: the element count, then per element an int that is 0 for null or the element's
        // byte length, followed by that element's bytes.
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = parcelableArr[i3];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                // Placeholder for the length, overwritten below once the element's size is known.
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, i2);
                int dataPosition3 = parcel.dataPosition();
                // Seek back, overwrite the placeholder with the length, then return to the end. If
                // the placeholder sits at 40 and the element takes 12 bytes, 12 is stored at 40
                // and the cursor ends at 56.
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static void writeParcelableList(Parcel parcel, int i, List list) {
        if (list == null) return;
        int beginObjectHeader = beginObjectHeader(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                // Unlike the array version, every element gets flags 0.
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static int beginObjectHeader(Parcel parcel, int i) {
        // -65536 | i sets the high 16 bits to all ones, the mark that a separate length int
        // follows; only the low 16 bits of i survive. The returned position is where the payload
        // starts, and finishObjectHeader needs it.
        parcel.writeInt(-65536 | i);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int i) {
        int dataPosition = parcel.dataPosition();
        // The length slot sits 4 bytes before the payload start. With the header at 100, the slot
        // at 104 and the payload running 108 to 132, 24 is written at 104 and the cursor goes back
        // to 132.
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    public static void writeSmallHeader(Parcel parcel, int i, int i2) {
        // i2 must fit in 16 bits and i in the low 16, or the id and size bits overlap.
        parcel.writeInt((i2 << 16) | i);
    }
}
