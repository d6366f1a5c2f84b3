/*
 * Loads a drawable by trying a vector-drawable loader first, then falling back to a
 * resources-compat lookup, and tests whether a dialog's action-button area shows anything. A
 * process-wide volatile flag turns the vector path off for good once its classes turn out to be
 * missing.
 */
package app.barcode.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

import app.util.TextUtils;
import app.view.ThemedContext;

public abstract class DrawableLoader {
    /**
     * Cleared on the first NoClassDefFoundError, after which every call goes straight to the
     * resources fallback.
     */
    public static volatile boolean vectorEnabled = true;

    public static Drawable loadVectorDrawable(Context context, Context context2, int i, Resources.Theme theme) {
        Context themedContext;
        try {
            if (vectorEnabled) {
                // A non-null theme is applied by wrapping context2 in a ThemedContext that carries
                // it, so context2 itself keeps its own theme.
                if (theme != null) {
                    ThemedContext wrapper = new ThemedContext(context2);
                    themedContext = wrapper;
                    wrapper.theme = theme;
                } else {
                    themedContext = context2;
                }
                return VectorDrawableLoader.load(themedContext, i);
            }
        } catch (NoClassDefFoundError unused) {
            vectorEnabled = false;
        } catch (IllegalStateException e) {
            // Rethrown when both contexts report the same package name; for another package the
            // plain per-context lookup is returned instead.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }
            return app.content.ContextDrawables.get(context2, i);
        } catch (Resources.NotFoundException unused2) {
        }
        // Reached when the vector path is off, its classes were missing, or the resource was not
        // found; a null theme then falls back to context2's own theme.
        if (theme == null) {
            theme = context2.getTheme();
        }
        Resources resources = context2.getResources();
        ThreadLocal threadLocal = app.res.TypedValueCache.cache;
        return app.res.ResourcesCompatDrawable.get(resources, i, theme);
    }

    /**
     * A null layout gives false; otherwise any visible button gives true, and with none the result
     * depends on whether a checkbox prompt has text.
     */
    public static final boolean hasVisibleContent(DialogActionButtonLayout dialogActionButtonLayout) {
        if (dialogActionButtonLayout == null) {
            return false;
        }
        if ((dialogActionButtonLayout.getVisibleButtons().length == 0) ^ true) {
            return true;
        }
        return TextUtils.isNotEmpty(dialogActionButtonLayout.getCheckBoxPrompt());
    }
}
