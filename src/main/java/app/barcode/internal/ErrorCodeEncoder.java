/*
 * Serializes an ErrorCodeEvent through the Firebase encoders API by adding its errorCode to the
 * context under one field descriptor, "errorCode", which carries a ProtobufTag for field number 1
 * with HomeAccountRoute.DEFAULT. The descriptor is built once in the static initializer and is
 * shared by every call made through the INSTANCE singleton.
 */
package app.barcode.internal;

import app.support.ValueUtils;

import java.util.HashMap;
import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final  class ErrorCodeEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorCodeEvent event = (ErrorCodeEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        ErrorCode errorCode = event.errorCode;
        encoderContext.add(errorCodeKey, errorCode);
    }

    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeKey;

    static {
        HashMap properties = ValueUtils.classMapOf(
                ProtobufTag.class,
                new ProtobufTagImpl(
                        1,
                        HomeAccountRoute.DEFAULT
                )
        );
        // The tag is read back out of the one-entry map so it can become the descriptor's only
        // property.
        errorCodeKey = FieldDescriptor.builder("errorCode").withProperty((ProtobufTag) properties.get(ProtobufTag.class)).build();
    }
}
