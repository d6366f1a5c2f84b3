/*
 * Two static helpers. serializerFor resolves a Serializer for a TypeKey by trying
 * SerializerRegistry.cache before SerializerLookup. lenientFormat builds a message from a %s
 * template without failing on arguments whose toString throws; it first turns every argument into
 * a string in place, then splices those strings into the template in order.
 */
package app.barcode.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.support.ValueUtils;
import registry.SerializerRegistry;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializer;
import serialization.SerializerLookup;
import types.TypeKey;

public abstract class StringFormatter {
    public static final Serializer serializerFor(TypeKey typeKey) {
        Intrinsics.checkNotNullParameter(typeKey, "<this>");
        // A cache miss falls back to SerializerLookup; the serializer found that way is not
        // written back into the cache here.
        Serializer serializer = (Serializer) SerializerRegistry.cache.get(typeKey);
        if (serializer == null) {
            serializer = SerializerLookup.serializerOf(typeKey);
        }
        return serializer;
    }

    // Replaces each "%s" with the next argument; leftover arguments are appended in square brackets.
    public static String lenientFormat(String template, Object... args) {
        String strValueOf;
        int index = 0;
        int length;
        while (true) {
            // The first pass overwrites args with their string forms, so a caller that passes its
            // own array sees that array changed.
            length = args.length;
            if (index >= length) {
                break;
            }
            Object obj = args[index];
            if (obj == null) {
                strValueOf = "null";
            } else {
                // If toString throws, a warning is logged with the exception and the argument
                // becomes <Class@hexIdentityHash threw ExceptionClass>.
                try {
                    strValueOf = obj.toString();
                } catch (Exception e) {
                    String className = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder identityBuilder = new StringBuilder(String.valueOf(hexString).length() + className.length() + 1);
                    identityBuilder.append(className);
                    identityBuilder.append('@');
                    identityBuilder.append(hexString);
                    String string = identityBuilder.toString();
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", string.length() != 0 ? "Exception during lenientFormat for ".concat(string) : new String("Exception during lenientFormat for "), (Throwable) e);
                    String exceptionName = e.getClass().getName();
                    // The extra 9 covers the fixed characters: < (1), " threw " (7) and > (1).
                    StringBuilder failureBuilder = new StringBuilder(string.length() + 9 + exceptionName.length());
                    ValueUtils.appendAll(failureBuilder, "<", string, " threw ", exceptionName);
                    failureBuilder.append(">");
                    strValueOf = failureBuilder.toString();
                }
            }
            args[index] = strValueOf;
            index++;
        }
        // Capacity guesses 16 characters per argument on top of the template length.
        StringBuilder result = new StringBuilder(template.length() + (length * 16));
        int argIndex = 0;
        int templateStart = 0;
        while (true) {
            Object[] objArr = args;
            if (argIndex >= objArr.length) {
                break;
            }
            // The loop stops when either the arguments or the placeholders run out, and any
            // surplus %s stays literal; for example, the template '%s and %s' with the single
            // argument x gives 'x and %s'.
            int placeholderIndex = template.indexOf("%s", templateStart);
            if (placeholderIndex == -1) {
                break;
            }
            result.append((CharSequence) template, templateStart, placeholderIndex);
            int nextArgIndex = argIndex + 1;
            result.append(objArr[argIndex]);
            // Skips the two characters of %s.
            templateStart = placeholderIndex + 2;
            argIndex = nextArgIndex;
        }
        result.append((CharSequence) template, templateStart, template.length());
        // For leftover arguments, lenientFormat('a %s b', 1, 2) leaves the loop with argIndex 1
        // and appends ' b' and then ' [2]', giving 'a 1 b [2]'.
        if (argIndex < args.length) {
            result.append(" [");
            result.append(args[argIndex]);
            for (int extraIndex = argIndex + 1; extraIndex < args.length; extraIndex++) {
                result.append(", ");
                result.append(args[extraIndex]);
            }
            result.append(']');
        }
        return result.toString();
    }
}
