package app.barcode.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import widget.IncludedLayouts;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceAttributes {
    /**
     * Resolves a ColorStateList for the given attribute, preferring a color resource the attribute
     * refers to and otherwise falling back to the wrapped attributes.
     */
    public static ColorStateList resolveColorStateList(Context context, IncludedLayouts includedLayouts, int index) {
        TypedArray typedArray = (TypedArray) includedLayouts.typedArray;
        // A resource reference is tried first so a themed color list wins over the raw value; a
        // missing attribute, a zero id or a null lookup all fall through.
        if (typedArray.hasValue(index)) {
            int resIdAndType = typedArray.getResourceId(index, 0);
            if (resIdAndType != 0) {
                ColorStateList resolved = ThemedResources.getColorStateList(context, resIdAndType);
                if (resolved != null) {
                    return resolved;
                }
            }
        }
        return includedLayouts.getColorStateList(index);
    }

    /**
     * If the TypedArray has a value at the given index, resolve it as a color state list.
     */
    public static ColorStateList getColorStateListOrResource(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ThemedResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // Reached for plain color values as well as for unresolved references.
        return typedArray.getColorStateList(index);
    }

    /**
     * Resolves a Drawable from resources if the attribute refers to a resource, otherwise falls back
     * to the TypedArray's normal Drawable handling.
     */
    public static Drawable getDrawableOrResource(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = ThemedResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        // A null from the themed lookup is not final; the array's own drawable is still tried.
        return typedArray.getDrawable(index);
    }

    /**
     * If the value at the given index is a theme attribute reference, resolves its dimension pixel size
     * from the current theme; otherwise reads the dimension pixel size directly from the TypedArray.
     */
    public static int getDimensionPixelSizeOrResource(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning the data is a theme attribute id rather
        // than a size, so it has to be resolved against the current theme.
        if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
            int[] attrs = {typedValue.data};
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs);
            int size = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
            // The temporary styled array is recycled before returning so it is not leaked.
            obtainStyledAttributes.recycle();
            return size;
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    public static boolean isLargeFontScale(Context context) {
        // True at 130% text size or more; at exactly 1.3 it counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static final boolean permitsRequestBody(String method) {
        Intrinsics.checkParameterIsNotNull(method, "method");
        // Exact, case-sensitive match, so "get" is treated as allowing a body.
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
