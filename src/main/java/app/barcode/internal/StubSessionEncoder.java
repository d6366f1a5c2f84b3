/*
 * Provides a shared ObjectEncoder instance for session data. On class load it builds class maps
 * from EventMessage to EncodedTag descriptors and hands each to discardUnmodifiableCopy, keeping
 * no reference to them.
 */
package app.barcode.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.ValueUtils;

public final class StubSessionEncoder implements ObjectEncoder {
    public static final StubSessionEncoder instance = new StubSessionEncoder();

    static {
        // Tags are numbered 1 to 6, each paired with HomeAccountRoute.DEFAULT in its own
        // single-entry map, so this class declares the most descriptors of the four encoders.
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(EventMessage.class, new EncodedTag(1, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(EventMessage.class, new EncodedTag(2, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(EventMessage.class, new EncodedTag(3, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(EventMessage.class, new EncodedTag(4, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(EventMessage.class, new EncodedTag(5, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(EventMessage.class, new EncodedTag(6, HomeAccountRoute.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // ValueUtils.requireNull runs on the value before the context argument is cast.
        ValueUtils.requireNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails: this encoder has no implementation.
        throw null;
    }
}
