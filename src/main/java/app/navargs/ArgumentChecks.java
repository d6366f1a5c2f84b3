package app.navargs;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shared steps of the navigation-argument classes: reading a bundle and hashing a field.
 */
public final class ArgumentChecks {
    /**
     * Whether the bundle holds the argument under key. The bundle's class loader is first set to
     * the one of the arguments class, so that Parcelable values of the app can be read from it.
     */
    public static boolean hasArgument(Bundle bundle, String name, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /**
     * One step of a hashCode chain: (value.hashCode() + hash) * multiplier.
     */
    public static int hashWith(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
