/*
 * Supplies a color int, boxed as an Object, resolved from the theme's primary color attribute for
 * the given context. Mode 0 returns the resolved color unchanged. Any other mode keeps its red,
 * green and blue but replaces its alpha.
 */
package ui.dialog2;

import android.content.Context;
import android.graphics.Color;

import dialogcore.ThemeAttrs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import utils.ColorResolver;

public final class PrimaryColorSupplier extends Lambda implements Function0 {
    // 0: the theme's primary color; otherwise the primary color at 12% alpha
    public final int kind;
    public final Context context;

    public PrimaryColorSupplier(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object result;
        int color;
        switch(this.kind) {
            case 0:
                result = ColorResolver.resolveColor(ColorResolver.INSTANCE, this.context, null, ThemeAttrs.colorPrimary, null, 10);
                break;
            default:
                ColorResolver resolver = ColorResolver.INSTANCE;
                Context ctx = this.context;
                Integer attr = ThemeAttrs.colorPrimary;
                color = ColorResolver.resolveColor(resolver, ctx, null, attr, null, 10);
                float percent = 0.12F;
                // 255 * 0.12 is 30.6, which truncates to an alpha of 30 out of 255; the resolved
                // color's own alpha is discarded.
                result = Color.argb((int) (255 * percent), Color.red(color), Color.green(color), Color.blue(color));
        }

        return result;
    }
}
