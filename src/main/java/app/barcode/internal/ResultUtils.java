package app.barcode.internal;

import kotlin.ResultKt;

/**
 * The coroutine steps' check of the value they resume with: a failed result throws its exception.
 * The three names are the forms the steps call.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
