/*
 * Firebase ObjectEncoder exposed as the singleton INSTANCE. Loading the class builds annotation
 * maps for field numbers 1 to 6 and passes each one to ValueUtils.discardUnmodifiableCopy. encode
 * hands the object to ValueUtils.requireNull, casts the context and then throws.
 */
package app.barcode.internal;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class Registrar3 implements ObjectEncoder {

    public static final Registrar3 INSTANCE = new Registrar3();

    static {
        // Each ProtoFieldConfig pairs a field number with ProtoDefaults.DEFAULT and is keyed by
        // ProtoFieldAnnotation.class; the results are not kept in any field.
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(1, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(2, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(3, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(4, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(5, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(6, ProtoDefaults.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        ValueUtils.requireNull(obj);
        // A non-null ctx that is not an ObjectEncoderContext fails here with a ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        // always ends with a NullPointerException
        throw null;
    }
}
