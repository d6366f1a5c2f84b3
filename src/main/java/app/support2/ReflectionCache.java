/*
 * Static holder for a Method reference and a flag that starts false.
 */
package app.support2;

import java.lang.reflect.Method;

public abstract class ReflectionCache {
    public static Method reflectMethod;
    public static boolean initialized = false;
}
