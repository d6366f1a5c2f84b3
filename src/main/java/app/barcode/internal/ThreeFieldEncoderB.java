/*
 * Singleton Firebase ObjectEncoder. Its static block builds three property maps, tagging fields 1,
 * 2 and 3 with ProtoDefaults.DEFAULT, and passes each to ValueUtils.discardUnmodifiableCopy.
 * encode hands its object to ValueUtils.requireNull and casts the context to ObjectEncoderContext.
 */
package app.barcode.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.ValueUtils;

public final class ThreeFieldEncoderB implements ObjectEncoder {

    public static final ThreeFieldEncoderB INSTANCE = new ThreeFieldEncoderB();

    static {
        // Each line builds one field's map, and the three differ only in tag number.
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(1, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(2, ProtoDefaults.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(3, ProtoDefaults.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object ctxObj) {
        ValueUtils.requireNull(obj);
        ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
