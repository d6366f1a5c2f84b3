/*
 * Registers as a Firebase ObjectEncoder whose encode hands the value to ValueUtils.checkValue and
 * then throws a NullPointerException, so nothing is ever added to the context. The static
 * initializer builds ProtobufTag maps for field numbers 1 through 4 with HomeAccountRoute.DEFAULT
 * and passes each one to ValueUtils.discardUnmodifiableCopy.
 */
package app.barcode.internal;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoder;

public final  class EventAdapterOne implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object context) {
        ValueUtils.checkValue(value);
        // throw null raises a NullPointerException, so every call that gets past checkValue ends
        // here and no field is written.
        throw null;
    }

    /**
     * Reading this field initializes the class, which also runs the four tag-map calls below.
     */
    public static final EventAdapterOne INSTANCE = new EventAdapterOne();

    // Tag maps for fields 1 to 4; the results are not kept.
    static {
        ValueUtils.discardUnmodifiableCopy(
                ValueUtils.classMapOf(
                        ProtobufTag.class,
                        new ProtobufTagImpl(
                                1,
                                HomeAccountRoute.DEFAULT
                        )
                )
        );

        ValueUtils.discardUnmodifiableCopy(
                ValueUtils.classMapOf(
                        ProtobufTag.class,
                        new ProtobufTagImpl(
                                2,
                                HomeAccountRoute.DEFAULT
                        )
                )
        );

        ValueUtils.discardUnmodifiableCopy(
                ValueUtils.classMapOf(
                        ProtobufTag.class,
                        new ProtobufTagImpl(
                                3,
                                HomeAccountRoute.DEFAULT
                        )
                )
        );

        ValueUtils.discardUnmodifiableCopy(
                ValueUtils.classMapOf(
                        ProtobufTag.class,
                        new ProtobufTagImpl(
                                4,
                                HomeAccountRoute.DEFAULT
                        )
                )
        );
    }
}
