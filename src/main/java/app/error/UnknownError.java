/*
 * Field-less ApiError kind, offered through a shared INSTANCE constant.
 */
package app.error;

public final class UnknownError extends ApiError {
    public static final UnknownError INSTANCE = new UnknownError();
}
