package app.barcode.internal;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class Registrar2 implements ObjectEncoder {

    /**
     * Firebase ObjectEncoder exposed as the singleton INSTANCE. Loading the class builds
     * annotation maps for field numbers 1 to 3 and passes each one to
     * ValueUtils.discardUnmodifiableCopy. encode returns no value and only ends by throwing.
     */
    public static final Registrar2 INSTANCE = new Registrar2();

    static {
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(1, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(2, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(3, ProtoDefaults.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        ValueUtils.requireNull(obj);
        // A non-null ctx of any other type fails here with a ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        // always ends with a NullPointerException
        throw null;
    }
}
