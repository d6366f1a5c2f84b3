/*
 * Holds one decoded barcode: raw bytes and text, a bounding box, a list of Dimensions, and
 * optional nested records such as contact, location, coordinates and annotation. Presence of each
 * nested record is kept as a bit in flags. Each getter substitutes the type's shared default
 * instance for a null field, so callers test the matching has method rather than the returned
 * object. Format and value type are stored as raw ints and translated through FormatCodes and
 * ValueTypeCodes. setDimensions writes into a caller-supplied instance's dimension list in place.
 */
package app.barcode.model;

import app.barcode.internal.FormatCodes;
import app.barcode.internal.ValueTypeCodes;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzen;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class BarcodeResult extends zzeh implements zzfn {
    private static final BarcodeResult DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    /**
     * Bits read by the has methods: 0x10 rotation, 0x20 summary, 0x40 detail, 0x80 feature, 0x100
     * label pair, 0x200 annotation, 0x400 contact, 0x800 coordinates, 0x1000 metadata.
     */
    private int flags;
    private zzdf rawValue;
    private String text;
    private zzco box;
    private zzeo dimensionsList;
    private Detail detail;
    private Location2 location;
    private Feature2 feature;
    private Coordinates coordinates;
    private TextPair textPair;
    private LabelPair labelPair;
    private Annotation2 annotation;
    private ContactInfo contact;
    private zzen numberList;
    private String secondaryText;
    private zzeo secondaryList;
    private int format;
    private boolean active;
    private int valueType;
    private double amount;
    private zzdf secondaryBytes;
    private Metadata metadata;

    static {
        BarcodeResult result = new BarcodeResult();
        DEFAULT_INSTANCE = result;
        zzeh.zzV(BarcodeResult.class, result);
    }

    /**
     * Gives the non-message fields starting values: empty bytes, empty strings and lists from zzP
     * and zzO. active starts true, whereas a Java boolean would default to false. rawValue and
     * secondaryBytes share zzdf.zzb, and dimensionsList and secondaryList start as the same list
     * object.
     */
    public BarcodeResult() {
        zzdf emptyPayload = zzdf.zzb;
        this.rawValue = emptyPayload;
        this.text = "";
        zzeo emptyList = zzP();
        this.dimensionsList = emptyList;
        this.numberList = zzO();
        this.secondaryText = "";
        this.secondaryList = emptyList;
        this.active = true;
        this.secondaryBytes = emptyPayload;
    }

    /**
     * Static, and changes the result passed in rather than a receiver.
     */
    public static void setDimensions(BarcodeResult result, int index, Dimensions dimensions) {
        zzeo current = result.dimensionsList;
        zzeo list = current;
        // An immutable list is replaced by a larger mutable copy before writing.
        if (!current.zzc()) {
            int size = current.size();
            // Doubles the size, or uses 10 for an empty list. For example, 0 entries give capacity
            // 10 and 4 entries give 8.
            int capacity = size == 0 ? 10 : size + size;
            result.dimensionsList = current.zzd(capacity);
            // list must follow the replacement, or the write would land in the old list that the
            // field no longer holds.
            list = result.dimensionsList;
        }
        list.set(index, dimensions);
    }

    public final boolean hasRotation() {
        return (flags & 0x10) != 0;
    }

    public final boolean hasMetadata() {
        return (flags & 0x1000) != 0;
    }

    public final boolean hasSummary() {
        return (flags & 0x20) != 0;
    }

    public final boolean hasContact() {
        return (flags & 0x400) != 0;
    }

    public final boolean hasDetail() {
        return (flags & 0x40) != 0;
    }

    public final boolean hasFeature() {
        return (flags & 0x80) != 0;
    }

    public final boolean hasAnnotation() {
        return (flags & 0x200) != 0;
    }

    public final boolean hasLabelPair() {
        return (flags & 0x100) != 0;
    }

    public final int getFormat() {
        // fromValue returns 0 for a code it does not recognize, and that 0 is reported as 1, so
        // this getter never returns 0.
        int result = FormatCodes.fromValue(format);
        return result == 0 ? 1 : result;
    }

    @Override
    public final Object zzg(int method, Object params, Object unused) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            default:
                memoizedIsInitialized = (byte) (params == null ? 0 : 1);
                return null;
            case 2:
                // VALID_FORMAT and VALID_VALUE_TYPE in this table accept exactly the codes that
                // getFormat and getType translate without the fallback. Dimensions.class appears
                // twice.
                Object[] fields = new Object[]{"", "", ValueVerifier.VALID_FORMAT, "", "", "", ValueVerifier.VALID_VALUE_TYPE, "", "", "", "", "", "",
                        "", Dimensions.class, "", "", Dimensions.class, "", "", "", "", "", "", "", ""};
                return zzS(DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new BarcodeResult();
            case 4:
                // Unlike the sibling types in this package, this case returns an AnnotationBuilder
                // rather than a MessageBuilder.
                return new AnnotationBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getType() {
        // Same fallback as getFormat: a code that ValueTypeCodes maps to 0 is returned as 1.
        int result = ValueTypeCodes.fromValue(valueType);
        return result == 0 ? 1 : result;
    }

    public final int getDimensionsCount() {
        return dimensionsList.size();
    }

    public final zzco getBox() {
        zzco box = this.box;
        // Falls back to zzco.zzb() when no box is stored.
        return box == null ? zzco.zzb() : box;
    }

    /**
     * This and the following nested-record getters return one shared default object for every
     * result lacking that field. A returned object therefore does not show whether the field was
     * set.
     */
    public final ContactInfo getContact() {
        ContactInfo contact = this.contact;
        return contact == null ? ContactInfo.getDefaultInstance() : contact;
    }

    public final Location2 getLocation() {
        Location2 location = this.location;
        return location == null ? Location2.getDefaultInstance() : location;
    }

    public final Detail getDetail() {
        Detail detail = this.detail;
        return detail == null ? Detail.getDefaultInstance() : detail;
    }

    public final Feature2 getFeature() {
        Feature2 feature = this.feature;
        return feature == null ? Feature2.getDefaultInstance() : feature;
    }

    public final Coordinates getCoordinates() {
        Coordinates coordinates = this.coordinates;
        return coordinates == null ? Coordinates.getDefaultInstance() : coordinates;
    }

    public final TextPair getTextPair() {
        TextPair textPair = this.textPair;
        return textPair == null ? TextPair.getDefaultInstance() : textPair;
    }

    public final LabelPair getLabelPair() {
        LabelPair labelPair = this.labelPair;
        return labelPair == null ? LabelPair.getDefaultInstance() : labelPair;
    }

    public final Annotation2 getAnnotation() {
        Annotation2 annotation = this.annotation;
        return annotation == null ? Annotation2.getDefaultInstance() : annotation;
    }

    public final zzdf getRawValue() {
        return rawValue;
    }

    public final String getText() {
        return text;
    }

    /**
     * Returns the live field. If setDimensions later replaces the list, a reference obtained
     * earlier from here no longer sees new writes.
     */
    public final zzeo getDimensionsList() {
        return dimensionsList;
    }

    public final boolean hasCoordinates() {
        return (flags & 0x800) != 0;
    }
}
