/*
 * Provides a shared ObjectEncoder instance for log data. On class load it builds class maps from
 * EventMessage to EncodedTag descriptors and hands each to discardUnmodifiableCopy, keeping no
 * reference to them.
 */
package app.barcode.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.ValueUtils;

public final class StubLogEncoder implements ObjectEncoder {
    public static final StubLogEncoder instance = new StubLogEncoder();

    static {
        // Tags are numbered 1 to 3, each paired with HomeAccountRoute.DEFAULT, and each gets its
        // own single-entry map.
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(EventMessage.class, new EncodedTag(1, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(EventMessage.class, new EncodedTag(2, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(EventMessage.class, new EncodedTag(3, HomeAccountRoute.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueUtils.requireNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails: this encoder has no implementation.
        throw null;
    }
}
