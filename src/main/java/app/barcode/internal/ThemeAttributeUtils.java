package app.barcode.internal;

import android.content.Context;
import android.util.TypedValue;

import java.util.logging.Level;
import java.util.logging.Logger;

import text.HashCombiner;

public abstract class ThemeAttributeUtils {

    /**
     * Returns null when the theme has no value for attrResId. References are followed to the final
     * value, and a new TypedValue is allocated per call.
     */
    public static TypedValue resolveAttribute2(Context context, int attrResId) {
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attrResId, outValue, true)) {
            return outValue;
        }
        return null;
    }

    /**
     * Get a theme attribute value from the given context and componentName.
     */
    public static int getThemeAttributeData(int attrResId, Context context, String componentName) {
        // A missing attribute is an error here, not a default. The message names componentName and
        // the attribute's resource name.
        TypedValue attributeValue = resolveAttribute2(context, attrResId);
        if (attributeValue != null) {
            return attributeValue.data;
        }
        throw new IllegalArgumentException(
                String.format(
                        "%1$s requires a value for the %2$s attribute to be set in your app theme. You can"
                                + " either set the attribute in your theme or update your theme to inherit from"
                                + " Theme.MaterialComponents (or a descendant).",
                        componentName, context.getResources().getResourceName(attrResId)));
    }

    /**
     * Returns the string value of {@code o}.
     *
     * @param o an object
     * @return the string value, or {@code "null"} if {@code o} is null
     */
    private static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        } else {
            try {
                return o.toString();
            } catch (Exception e) {
                // Uses the class name and identity hash rather than hashCode, which could throw as
                // well.
                String objectToString =
                        o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
                Logger.getLogger("com.google.common.base.Strings")
                        .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for " + objectToString, e);
                return HashCombiner.concatAll("<", objectToString, " threw ", e.getClass().getName(), ">");
            }
        }
    }

    /**
     * Substitutes each {@code %s} in {@code template} with an argument. These are matched by position
     * - the first {@code %s} gets {@code args[0]}, etc. If there are more arguments than placeholders,
     * the unmatched arguments will be appended to the end of the formatted message in square braces.
     *
     * @param template a non-null string containing 0 or more {@code %s} placeholders.
     * @param args     the arguments to be substituted into the message template. Arguments are converted
     *                 to strings leniently; a null argument becomes {@code "null"}.
     */
    public static String lenientFormat(String template, Object... args) {
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            // Overwrites the caller's array elements with their strings, so an array passed
            // directly is changed.
            args[i] = lenientToString(args[i]);
            i++;
        }
        // Leaves room for the template plus about 16 chars per argument. The builder grows if that
        // is not enough.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int argIndex = 0;
        while (true) {
            i = args.length;
            if (argIndex < i) {
                int placeholderStart = template.indexOf("%s", templateStart);
                if (placeholderStart == -1) {
                    break;
                } else {
                    builder.append(template, templateStart, placeholderStart);
                    builder.append(args[argIndex]);
                    // Skip the two chars of "%s".
                    templateStart = placeholderStart + 2;
                    argIndex++;
                }
            } else {
                break;
            }
        }
        // The rest of the template is copied as is. With fewer arguments than placeholders, later
        // "%s" stay literal: ("%s-%s", "a") gives "a-%s".
        builder.append(template, templateStart, template.length());
        // Here i holds args.length. Extra arguments are appended in brackets: ("%s", 1, 2, 3)
        // gives "1 [2, 3]".
        if (argIndex < i) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
