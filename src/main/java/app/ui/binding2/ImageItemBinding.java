/*
 * Shows a WebContentCard in a row with a label, an image, a description and a wrapping button.
 * setCard stores the card and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the lock. If either bit is set, it copies the card's texts into
 * the views, loads the image URL through Glide or shows a fixed drawable when there is no URL, and
 * sets the button's content description. The card is a plain field, so changes inside it appear
 * only after setCard or invalidateAll.
 */
package app.ui.binding2;

import com.selsanex.R;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.barcode.internal.BindingAdapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.BitmapImageTarget;

import app.core.ImageLoadTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.resources.ContextDrawables;
import kotlin.jvm.internal.Intrinsics;
import app.webview.WebContentCard;

public final class ImageItemBinding extends ImageTextItemBinding {

    /**
     * Three guideline ids go to slots 4, 5 and 6; the remaining slots of the seven are filled by
     * the runtime from the layout's binding tags.
     */
    public static final SparseIntArray sparseViewIds;

    /**
     * The row's outer button from slot 0; only its content description is bound.
     */
    public final FrameLayoutButton actionButton;
    /**
     * Bit 1 means the card was set and bit 2 means full invalidation; executeBindings treats both
     * alike.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseViewIds = sparseIntArray;
        sparseIntArray.put(R.id.guidelineV2, 4);
        sparseViewIds.put(R.id.guidelineV3, 5);
        sparseViewIds.put(R.id.guidelineH1, 6);
    }

    public ImageItemBinding(View view) {
        // Seven slots are mapped; there is no included layout, hence the null.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 7, null, sparseViewIds));
    }

    private ImageItemBinding(View view, Object[] p) {
        // Slot 3 becomes labelView, slot 1 iconView and slot 2 descriptionView in the base class.
        super(null, view, (TextView) p[3], (ImageView) p[1], (TextView) p[2]);
        Guideline guideline = (Guideline) p[6];
        Guideline guideline2 = (Guideline) p[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) p[4];
        // All bits are set here, but invalidateAll at the end of the constructor overwrites the
        // value with 2.
        this.dirtyFlags = -1;
        // Clearing the binding tags the runtime used to find these views keeps them off the live
        // views.
        this.labelView.setTag(null);
        this.iconView.setTag(null);
        FrameLayoutButton frameLayoutButton = (FrameLayoutButton) p[0];
        this.actionButton = frameLayoutButton;
        frameLayoutButton.setTag(null);
        this.descriptionView.setTag(null);
        // Tags the root so the runtime can later find this binding from the root view.
        setRootTag(view);
        // Schedules the first pass; with no card yet, the texts bind as null and the icon gets the
        // fallback drawable.
        invalidateAll();
    }

    @Override
    public final void setCard(WebContentCard card) {
        // The card is stored before bit 1 is set, so the pass triggered by requestRebind reads the
        // new value.
        this.itemModel = card;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.j_2
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str4;
        synchronized (this) {
            // Reading and clearing under the lock means a setCard that arrives during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WebContentCard webContentCard = this.itemModel;
        // Mask 3 covers bits 1 and 2. For example, after setCard alone j is 1 and j & 3 is 1, so
        // every view below is rebound.
        long j2 = j & 3;
        String str5 = null;
        // A dirty pass with a null card still runs: every string stays null, the texts are cleared
        // and the icon shows the fallback drawable.
        if (j2 == 0 || webContentCard == null) {
            str = null;
            str2 = null;
            str4 = null;
        } else {
            str5 = webContentCard.description;
            str2 = webContentCard.label;
            str = webContentCard.contentDescription;
            str4 = webContentCard.imageUrl;
        }
        if (j2 != 0) {
            BindingAdapters.bindText(this.labelView, str2);
            final ImageView imageView = this.iconView;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // With a URL, Glide loads it as a bitmap with automatic disk caching. imageLoadTarget
            // is registered as the request listener, and bitmapImageTarget, built around the same
            // image view, receives the result.
            if (str4 != null) {
                final BitmapImageTarget bitmapImageTarget = new BitmapImageTarget(1, imageView);
                final ImageLoadTarget imageLoadTarget = new ImageLoadTarget(1, imageView);
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                RequestBuilder l = Glide.with(context).asBitmap();
                l.load(str4);
                RequestBuilder l2 = (RequestBuilder) l.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                l2.listener(imageLoadTarget);
                l2.into(bitmapImageTarget);
            } else {
                // Without a URL, a fixed drawable is looked up through the view's context and set
                // directly.
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                imageView.setImageDrawable(ContextDrawables.getDrawable(context, 2131230904));
            }
            BindingAdapters.bindText(this.descriptionView, str5);
            // The button's content description comes from the card's contentDescription and is
            // applied only when this SDK level check passes.
            if (androidx.databinding.ViewDataBinding.SDK_INT > 3) {
                this.actionButton.setContentDescription(str);
            }
        }
    }

    @Override // androidx.databinding.j_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // androidx.databinding.j_2
    public final void invalidateAll() {
        synchronized (this) {
            // 2 replaces any pending card bit; because mask 3 treats bits 1 and 2 alike, the next
            // pass still rebinds everything.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.j_2
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // The card is not observed, so no field change marks this binding dirty.
        return false;
    }
}
