/*
 * Trims stack traces to a maximum length, and reports that maximum as its local version and 0 as
 * its remote version.
 */
package app.dynamite;

import android.content.Context;

import app.trace.StackTraceTransformer;

/** Limiter for passed StackTraceElement arrays. */
public final class StackTraceLimiter implements DynamiteVersionSource, StackTraceTransformer {

    public final int limit;

    public StackTraceLimiter(int max) {
        this.limit = max;
    }

    public StackTraceLimiter() {
        // Default limit of 1024 frames.
        this(1024);
    }

    @Override
    public final int getRemoteVersion(Context context, String moduleId, boolean sendAll) {
        return 0;
    }

    @Override
    public final StackTraceElement[] transform(StackTraceElement[] stackTrace) {
        int length = stackTrace.length;
        int max = limit;
        // Traces within the limit come back as the same array, without a copy.
        if (length <= max) return stackTrace;
        // Keeps the first secondHalf frames and the last firstHalf frames. For example, a limit of
        // 5 with 8 frames keeps frames 0 to 2 and 6 to 7; a limit of 0 gives an empty array.
        int firstHalf = max / 2;
        int secondHalf = max - firstHalf;
        StackTraceElement[] transformed = new StackTraceElement[max];
        System.arraycopy(stackTrace, 0, transformed, 0, secondHalf);
        System.arraycopy(stackTrace, stackTrace.length - firstHalf, transformed, secondHalf, firstHalf);
        return transformed;
    }

    @Override
    public final int getLocalVersion(Context context, String name) {
        return limit;
    }
}
