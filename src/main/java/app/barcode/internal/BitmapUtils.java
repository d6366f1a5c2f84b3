package app.barcode.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides bitmap convenience functions.
 */
public abstract class BitmapUtils {

    /**
     * Throws if a provider returned {@code null}.
     */
    public static void requireProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Throws if a provider returned {@code null}; the name the component's provider calls.
     */
    public static void checkNotNull(Object value) {
        requireProvided(value);
    }

    /**
     * Throws if a provider returned {@code null}.
     */
    public static void requireProvidedInstance(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Checks that the given {@link android.graphics.Bitmap} has a minimum size suitable for further
     * processing.
     *
     * @param resource The {@link android.graphics.Bitmap} to check.
     * @return True if the given bitmap is big enough for further processing, otherwise false.
     */
    public static boolean isBigEnough(final Bitmap resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");

        // Both sides must reach 48 pixels; a 48 x 47 bitmap is rejected.
        return resource.getWidth() >= 48 && resource.getHeight() >= 48;
    }

    /**
     * Creates a scaled version of the given bitmap so the longer side is not bigger than <code>200
     * </code> dp.
     *
     * @param bitmap The bitmap to scale.
     * @return The scaled down bitmap.
     */
    public static Bitmap scaleToThumbnail(final Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        int newWidth = DisplayUtils.dpToPx(200);
        int newHeight = DisplayUtils.dpToPx(200);

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // Only the longer side is pinned to the target; the shorter side scales by the same
        // factor, capped at the target. A 400 x 200 bitmap with a 200 pixel target gives factor
        // 2.0 and 200 x 100. Square bitmaps skip both branches and become target x target.
        if (bitmapWidth > bitmapHeight) {
            float factor = bitmapWidth / (float) newWidth;
            newHeight = Math.min((int) (bitmapHeight / factor), newHeight);
        } else if (bitmapHeight > bitmapWidth) {
            float factor = bitmapHeight / (float) newHeight;
            newWidth = Math.min((int) (bitmapWidth / factor), newWidth);
        }

        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");

        // Recompress the scaled bitmap as JPEG with quality 50
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The JPEG round trip at quality 50 shrinks the encoded data and drops any alpha channel,
        // since JPEG has none.
        scaled.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byte[] bitmapData = stream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(bitmapData, "toByteArray(...)");
        // The returned bitmap is decoded from the compressed bytes, not the scaled bitmap, so it
        // carries the JPEG artifacts.
        Bitmap thumbNail = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);

        Intrinsics.checkNotNullExpressionValue(thumbNail, "decodeByteArray(...)");

        return thumbNail;
    }
}
