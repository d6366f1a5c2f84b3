/*
 * Byte-array and bounds checks plus a Context lookup: regionMatches and checkOffsetAndCount only
 * test their arguments, while getApplicationComponent walks from any Context to its Application
 * and asks ComponentLookup for the component of the given type.
 */
package app.support2;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.internal.Intrinsics;

public abstract class ByteUtils {
    /**
     * Compares i3 bytes of bArr from offset i with bArr2 from offset i2 and stops at the first
     * difference; a count of zero or less returns true, and bounds are left to the array accesses.
     */
    public static final boolean regionMatches(int i, int i2, int i3, byte[] bArr, byte[] bArr2) {
        Intrinsics.checkParameterIsNotNull(bArr, "a");
        Intrinsics.checkParameterIsNotNull(bArr2, "b");
        for (int i4 = 0; i4 < i3; i4++) {
            if (bArr[i4 + i] != bArr2[i4 + i2]) {
                return false;
            }
        }
        return true;
    }




    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        // Fails on a negative offset or count (their OR has the sign bit set), an offset past
        // size, or a count longer than what remains; size 10, offset 8, count 3 fails since 10 - 8
        // = 2 < 3.
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException("size=" + j + " offset=" + j2 + " byteCount=" + j3);
        }
    }

    public static final Object getApplicationComponent(Context context, Class componentType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Application application;
        if (applicationContext instanceof Application) {
            application = (Application) applicationContext;
        } else {
            // Unwrap context wrappers until the Application is reached.
            Context baseContext = applicationContext;
            // The first pass tests applicationContext itself, so a non-wrapper that is not an
            // Application fails at once.
            do {
                if (!(baseContext instanceof ContextWrapper)) {
                    throw new IllegalStateException("Could not find an Application in the given context: " + applicationContext);
                }
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            } while (!(baseContext instanceof Application));
            application = (Application) baseContext;
        }
        return ComponentLookup.get(componentType, application);
    }
}
