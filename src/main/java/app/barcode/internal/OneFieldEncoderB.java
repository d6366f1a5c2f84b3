/*
 * Singleton Firebase ObjectEncoder. Its static block builds a property map tagging field 1 with
 * ProtoDefaults.DEFAULT and passes it to ValueUtils.discardUnmodifiableCopy. encode hands its
 * object to ValueUtils.requireNull and casts the context to ObjectEncoderContext.
 */
package app.barcode.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.ValueUtils;

public final class OneFieldEncoderB implements ObjectEncoder {

    public static final OneFieldEncoderB INSTANCE = new OneFieldEncoderB();

    static {
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ProtoFieldAnnotation.class, new ProtoFieldConfig(1, ProtoDefaults.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object ctxObj) {
        ValueUtils.requireNull(obj);
        ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
