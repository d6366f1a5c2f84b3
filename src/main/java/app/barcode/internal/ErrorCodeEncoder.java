package app.barcode.internal;

import app.support.ValueUtils;

import java.util.HashMap;

public final  class ErrorCodeEncoder implements n6.d_2 {
    @Override
    public final void a(Object value, Object context) {
        ErrorCodeEvent event = (ErrorCodeEvent) value;
        n6.e_2 encoderContext = (n6.e_2) context;
        ErrorCode errorCode = event.errorCode;
        // Only the error code is written, under protobuf field 1.
        encoderContext.a(errorCodeKey, errorCode);
    }

    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final n6.c_2 errorCodeKey;

    static {
        HashMap properties = ValueUtils.classMapOf(
                ProtobufTag.class,
                new ProtobufTagImpl(
                        1,
                        HomeAccountRoute.DEFAULT
                )
        );
        // The key named "errorCode" carries an unmodifiable copy of the tag map, so later changes
        // to properties do not reach it.
        errorCodeKey = new n6.c_2("errorCode", ValueUtils.unmodifiableCopy(properties));
    }
}
