/*
 * Shows a loaded bitmap either in a plain ImageView or in a bib list item, choosing the path by
 * kind. Bitmaps judged too small fall back to placeholder text for the ImageView, or to BibsBinder
 * filling the item from its data. Larger bitmaps are scaled before display. Load start, load
 * failure and clearing change nothing.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

import app.ui.binding2.BibsItemBinding;

import app.barcode.internal.BibsBinder;
import app.barcode.internal.BitmapUtils;
import app.barcode.internal.IntentHelper;

import app.support2.BindingVisibilityAdapters;

import targets.ResourceTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.selsanex.core.datamodels.BibsData;
import kotlin.jvm.internal.Intrinsics;

public final class BibsImageTarget extends ResourceTarget {
    public final int kind;
    public final Object view;
    public final Object data;

    // kind 0: an ImageView and its placeholder text; otherwise a BibsItemBinding and its BibsData
    public BibsImageTarget(final Object view, final int kind, final Object data) {
        super();
        this.kind = kind;
        this.view = view;
        this.data = data;
    }

    public final void onLoadFailed(final Drawable drawable) {
    }

    public final void onLoadStarted(final Drawable drawable) {
    }

    @Override
    public final void onResourceReady(final Object o) {
        switch (kind) {
            case 0: {
                // Large enough means at least 48 by 48 pixels; for example, a 47x200 bitmap takes
                // the placeholder path.
                boolean big = ((Bitmap) o).getWidth() >= 48 && ((Bitmap) o).getHeight() >= 48;
                ImageView view = (ImageView)this.view;
                if (!big) {
                    BindingVisibilityAdapters.setPlaceholder(view, (String) data);
                } else {
                    // FIT_XY makes the view show the scaled bitmap at exactly its computed size.
                    view.setScaleType(ImageView.ScaleType.FIT_XY);
                    int targetWidth = IntentHelper.dpToPx(view.getMaxWidth());
                    int targetHeight = IntentHelper.dpToPx(view.getMaxHeight());
                    // Source width over target width; for example, a 400x300 bitmap with a
                    // 200-pixel target gives 2.0, so the height becomes 150 unless the max height
                    // in pixels is smaller.
                    float downscaleRatio = ((Bitmap) o).getWidth() / (float) targetWidth;
                    // fill the max width and keep the aspect ratio, capped at the max height
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap((Bitmap) o, targetWidth, Math.min((int) (((Bitmap) o).getHeight() / downscaleRatio), targetHeight), true);
                    Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
                    view.setImageBitmap(scaledBitmap);
                }
                break;
            }
            default: {
                // This path uses BitmapUtils.isBigEnough, not the fixed 48-pixel test of kind 0.
                boolean big = BitmapUtils.isBigEnough((Bitmap) o);
                BibsItemBinding binding = (BibsItemBinding)this.view;
                if (big) {
                    // The image view is made visible and the placeholder hidden before the
                    // thumbnail is set, so only one of them shows.
                    binding.arrowView.setVisibility(View.VISIBLE);
                    binding.placeholderView.setVisibility(View.GONE);
                    Bitmap scaledBitmap = BitmapUtils.scaleToThumbnail((Bitmap) o);
                    binding.arrowView.setImageBitmap(scaledBitmap);
                } else {
                    // Too small: the item is filled from its BibsData instead of showing the
                    // image.
                    BibsBinder.bind((BibsData) data, binding);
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
