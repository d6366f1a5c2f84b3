/*
 * Scales a loaded bitmap to a fixed width of 292 dp while keeping its aspect ratio, crops it from
 * the top to at most 160 dp tall, and shows the result in the binding's image view. Both branches
 * of the mode switch do the same work; only the argument's check name differs. The class is a
 * Function1 callback that returns Unit once the image is set.
 */
package app.ui.actions;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.barcode.internal.IntentHelper;
import app.ui.cards.ItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BitmapScaler implements Function1 {
    public final int mode;
    public final ItemBinding binding;

    public BitmapScaler(ItemBinding itemBinding, int i) {
        this.mode = i;
        this.binding = itemBinding;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                ItemBinding itemBinding = this.binding;
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                Bitmap resource = (Bitmap) value;
                Intrinsics.checkNotNullParameter(resource, "resource");
                int i = IntentHelper.dpToPx(292);
                int maxHeight = IntentHelper.dpToPx(160);
                // The ratio of the source width to the target width. For example, if the target is
                // 876 px and the bitmap is 1752 px wide, the ratio is 2.0, so a 1000 px tall
                // bitmap scales to 500 px.
                float sw = (float) resource.getWidth() / i;
                // The cast truncates toward zero, so the scaled height can be up to one pixel
                // short of the exact value.
                int sh = (int) (resource.getHeight() / sw);
                Bitmap sizedBmp = Bitmap.createScaledBitmap(resource, i, sh, true);
                Intrinsics.checkNotNullExpressionValue(sizedBmp, "createScaledBitmap(...)");
                // Keeps rows from the top down to the smaller of the scaled height and the limit.
                // With a 500 px scaled height and a 480 px limit, the top 480 rows are kept;
                // shorter images are kept whole.
                Bitmap bitmapMatchedWidth = Bitmap.createBitmap(sizedBmp, 0, 0, i, sh < maxHeight ? sh : maxHeight);
                Intrinsics.checkNotNullExpressionValue(bitmapMatchedWidth, "createBitmap(...)");
                ((ImageView) itemBinding.image).setImageBitmap(bitmapMatchedWidth);
                return Unit.INSTANCE;
            // Handles mode 1 and any other non-zero mode with the same scale-and-crop steps as
            // case 0.
            default:
                ItemBinding itemBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(itemBinding2, "$this_apply");
                Bitmap bitmap = (Bitmap) value;
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                int i2 = IntentHelper.dpToPx(292);
                int maxHeight2 = IntentHelper.dpToPx(160);
                float sw2 = (float) bitmap.getWidth() / i2;
                int sh2 = (int) (bitmap.getHeight() / sw2);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, i2, sh2, true);
                Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
                Bitmap bitmapMatchedWidth2 = Bitmap.createBitmap(scaledBitmap, 0, 0, i2, sh2 < maxHeight2 ? sh2 : maxHeight2);
                Intrinsics.checkNotNullExpressionValue(bitmapMatchedWidth2, "createBitmap(...)");
                ((ImageView) itemBinding2.image).setImageBitmap(bitmapMatchedWidth2);
                return Unit.INSTANCE;
        }
    }
}
