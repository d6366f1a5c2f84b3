/*
 * Firebase ObjectEncoder exposed as the singleton INSTANCE. Loading the class builds annotation
 * maps for field numbers 1 to 5 and passes each one to ValueUtils.discardUnmodifiableCopy. encode
 * hands the object to ValueUtils.requireNull, casts the context and then throws.
 */
package app.barcode.internal;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class Registrar1 implements ObjectEncoder {

    public static final Registrar1 INSTANCE = new Registrar1();

    static {
        // Each ProtoFieldConfig pairs a field number with ProtoDefaults.DEFAULT and is keyed by
        // ProtoFieldAnnotation.class; none of the results is stored in a field.
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(1, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(2, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(3, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(4, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(5, ProtoDefaults.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        ValueUtils.requireNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        // always ends with a NullPointerException
        throw null;
    }
}
