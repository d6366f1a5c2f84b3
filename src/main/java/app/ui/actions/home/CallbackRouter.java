/*
 * Runs one home-list callback per kind. Kinds 0 and 1 take a loaded cover bitmap and put a
 * thumbnail of it into a row binding; kind 2 takes a message and shows it on a home section
 * holder's card. invoke casts input and target to the types the kind expects, so a mismatched pair
 * throws ClassCastException, and a kind other than 0, 1 or 2 throws IllegalArgumentException.
 */
package app.ui.actions.home;

import app.layouts.ImageRowBinding;

import app.databinding.CardImageBinding;


import app.barcode.internal.BitmapUtils;
import app.ui.actions.HomeSectionHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.view.util.Severity;
import app.view.util.ViewUtilsKt;




import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import com.selsanex.ui.viewhelpers.FrameLayoutButton;



/**
 * Single-argument callback whose behaviour is selected by {@code kind}; {@code target} is the captured receiver.
 */
public final class CallbackRouter implements Function1 {

    /**
     * Selects the branch in apply; each value expects its own input and target types. These are
     * the home list's kinds; the others are in app.ui.actions.CallbackRouter and
     * app.ui.actions.screen.CallbackRouter.
     */
    public final int kind;
    public final Object target;

    public CallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        int initialIndex = 0;
        String fallbackDetails = "";
        Boolean consortiumValue = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) input;
                ImageRowBinding binding = (ImageRowBinding) target;
                // Both checks throw on a null binding or bitmap before any view is touched.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(bitmap, "resource");
                // A cover that is too small is not shown at all; the row's placeholder background
                // stands in for it.
                boolean isBigEnough = BitmapUtils.isBigEnough(bitmap);
                View placeholder = (RelativeLayout) binding.coverBackground;
                ImageView imageView = (ImageView) binding.coverImage;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the image and
                // the placeholder is shown.
                if (!isBigEnough) {
                    imageView.setVisibility(8);
                    placeholder.setVisibility(0);
                } else {
                    imageView.setVisibility(0);
                    placeholder.setVisibility(8);
                    // Only a bitmap that passed the size check is scaled and set, so the
                    // placeholder never sits under a real cover.
                    imageView.setImageBitmap(BitmapUtils.scaleToThumbnail(bitmap));
                }
                return unit;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) input;
                CardImageBinding binding = (CardImageBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(bitmap, "resource");
                ((ImageView) binding.arrowView).setVisibility(4);
                android.graphics.Bitmap scaled = BitmapUtils.scaleToThumbnail(bitmap);
                ((ImageView) binding.imageView).setImageBitmap(scaled);
                return unit;
            }
            case 2: {
                String message = (String) input;
                HomeSectionHolder holder = (HomeSectionHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                Severity severity = Severity.CRITICAL;
                int defaultViewType = HomeSectionHolder.DEFAULT_VIEW_TYPE;
                // The message goes on the holder's own card root, so it appears over the row that
                // reported it.
                CardImageBinding binding = (CardImageBinding) holder.binding;
                FrameLayoutButton root = (FrameLayoutButton) binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtilsKt.showMessage(root, message, severity, 28);
                return unit;
            }
            default:
                // Any other kind fails loudly rather than running another kind's branch with the
                // wrong casts.
                throw new IllegalArgumentException("CallbackRouter kind " + kind);
        }
    }
}
