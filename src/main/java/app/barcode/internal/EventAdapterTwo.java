/*
 * Registers as a Firebase ObjectEncoder whose encode checks the value with ValueUtils.checkValue
 * and then throws a NullPointerException, so no field reaches the context. Class initialization
 * builds ProtobufTag maps for field numbers 1 through 4, each with HomeAccountRoute.DEFAULT, and
 * passes each one to ValueUtils.discardUnmodifiableCopy.
 */
package app.barcode.internal;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoder;

public final  class EventAdapterTwo implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object context) {
        ValueUtils.checkValue(value);
        // throw null raises a NullPointerException, so every call that gets past checkValue ends
        // here and no field is added.
        throw null;
    }

    /**
     * Reading this field initializes the class, which also runs the tag-map block below.
     */
    public static final EventAdapterTwo INSTANCE = new EventAdapterTwo();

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
