/*
 * Sends messages to android.util.Log only when the shared static threshold logLevel is at or below
 * the message priority, or when Log.isLoggable enables the tag at that priority. logDebug runs its
 * test through isLoggable, while logError and logWarning test inline. The class also loads a class
 * by name and calls its no-argument constructor, turning each reflective failure into a
 * RuntimeException through throwModuleInstantiationError.
 */
package app.support2;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import app.common.Strings;

public abstract class AppLogger {

    /**
     * Compared against Log priorities (VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6). At 3, debug,
     * warning and error calls all log; at 4, debug messages would log only for tags that
     * Log.isLoggable enables.
     */
    public static int logLevel = 3;




    public static void instantiateGlideModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object result;
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            result = constructor.newInstance();
        } catch (InstantiationException e) {
            throwModuleInstantiationError(clazz, e);
            // The helper always throws, but Java cannot see that, so throw null ends the branch
            // and keeps result definitely assigned below.
            throw null;
        } catch (IllegalAccessException e) {
            throwModuleInstantiationError(clazz, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwModuleInstantiationError(clazz, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwModuleInstantiationError(clazz, e);
            throw null;
        }
        // The created instance is never accepted as a module, so this always ends in an exception.
        throw new RuntimeException(Strings.concat("Expected instanceof GlideModule, but found: ", result));
    }

    public static void throwModuleInstantiationError(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        if (logLevel <= Log.ERROR || Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }

    public static void logDebug(String tag, String message, Throwable throwable) {
        if (isLoggable(tag)) {
            Log.d(tag, message, throwable);
        }
    }

    public static boolean isLoggable(String tag) {
        if (logLevel <= Log.DEBUG || Log.isLoggable(tag, Log.DEBUG)) {
            return true;
        } else {
            return false;
        }
    }


    public static void logWarning(String tag, String message, Throwable throwable) {
        if (logLevel <= Log.WARN || Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }


}
