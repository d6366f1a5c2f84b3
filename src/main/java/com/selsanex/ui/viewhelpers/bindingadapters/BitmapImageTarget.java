/*
 * Delivers a loaded bitmap to one of three destinations chosen by kind. Kind 0 shows a BitmapUtils
 * thumbnail only when the bitmap is big enough. Kind 1 shows a square 100 dp image or a
 * missing-thumbnail drawable. Any other kind hands the raw bitmap to a callback. Load start, load
 * failure and clearing leave the target as it is.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

import com.selsanex.R;

import app.barcode.internal.BitmapUtils;
import app.barcode.internal.IntentHelper;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.content.res.AppCompatResources;

import targets.ResourceTarget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapImageTarget extends ResourceTarget {
    public final int kind;
    public final Object target;

    // kind 0 and 1 take an ImageView as target, any other kind a callback receiving the bitmap
    public BitmapImageTarget(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public final void onLoadCleared(final Drawable drawable) {
    }

    public final void onLoadFailed(final Drawable drawable) {
    }

    public final void onLoadStarted(final Drawable drawable) {
    }

    @Override
    public final void onResourceReady(final Object o) {
        switch (kind) {
            // Every kind except 0 and 1 lands here; the callback gets the bitmap unscaled and its
            // return value is ignored.
            default: {
                Bitmap scaleToThumbnail = (Bitmap) o;
                Function1 callback = (Function1) this.target;
                callback.invoke(scaleToThumbnail);
                break;
            }
            case 1: {
                Bitmap needsTransparency = (Bitmap) o;
                // Both sides must be at least 48 pixels; for example, 48x100 passes and 47x100
                // does not.
                boolean big = needsTransparency.getWidth() >= 48 && needsTransparency.getHeight() >= 48;
                ImageView target2 = (ImageView)target;
                if (!big) {
                    Context context = target2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Small images are replaced by the missing-thumbnail drawable rather than left
                    // showing the previous content.
                    target2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_missing_bib_thumbnail));
                }
                else {
                    // Both sides become 100 dp in pixels, so a non-square bitmap, such as a
                    // 300x150 one, is stretched into a square.
                    int size = IntentHelper.dpToPx(100);
                    needsTransparency = Bitmap.createScaledBitmap(needsTransparency, size, size, true);
                    Intrinsics.checkNotNullExpressionValue(needsTransparency, "createScaledBitmap(...)");
                    target2.setImageBitmap(needsTransparency);
                }
                break;
            }
            case 0: {
                Bitmap scaleToThumbnail = (Bitmap) o;
                boolean big2 = BitmapUtils.isBigEnough(scaleToThumbnail);
                ImageView target3 = (ImageView)target;
                // If the bitmap is not big enough, the ImageView keeps whatever it already showed.
                if (big2) {
                    scaleToThumbnail = BitmapUtils.scaleToThumbnail(scaleToThumbnail);
                    target3.setImageBitmap(scaleToThumbnail);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onResourceCleared(final Drawable drawable) {
        final int kind = this.kind;
    }
}
