/*
 * Binds a borrowing header row from the inherited mLabelData. setLabel stores the label and marks
 * bit 1, invalidateAll marks bit 2, and executeBindings applies the label's title, subtitle and
 * size attributes when either bit is set. The size picks a top-margin dimension, the padding picks
 * a vertical padding dimension, and the horizontal padding is one fixed dimension. The constructor
 * maps four slots, passes the title and subtitle views up to TwoTextBinding and ends with
 * invalidateAll.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.barcode.internal.BindingAdapters;
import app.borrowing.LabelData;
import app.borrowing.SizeAttributes;
import app.view.util.ViewUtilsKt;
import kotlin.NoWhenBranchMatchedException;

public final class SizedLabelBinding extends TwoTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * This initializer runs after the superclass constructor returns; invalidateAll in this class's
    * constructor then replaces the value, leaving bit 2.
    */
   public long mDirtyFlags = -1L;
   public final RelativeLayout container;

   static {
      sViewsWithIds.put(2131362090, 3);
   }

   public SizedLabelBinding(View root) {
      // Maps 4 slots and uses sViewsWithIds for the view found by id in slot 3.
      this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
   }

   private SizedLabelBinding(View root, Object[] bindings) {
      super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
      this.container = (RelativeLayout) bindings[0];
      // Clears the tags that mapBindings used to locate each view.
      this.container.setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      LabelData labelData = this.mLabelData;
      // Mask 3 covers the label bit 1 and the full bit 2.
      long changed = dirtyFlags & 3L;
      SizeAttributes sizeAttributes;
      String title;
      String subtitle;
      if (changed != 0L && labelData != null) {
         sizeAttributes = labelData.sizeAttributes;
         title = labelData.title;
         subtitle = labelData.subtitle;
      } else {
         sizeAttributes = null;
         title = null;
         subtitle = null;
      }
      if (changed != 0L) {
         RelativeLayout layout = this.container;
         Resources resources = layout.getResources();
         int topMarginRes;
         // Each of the four sizes maps to its own top-margin dimension resource; any other value
         // throws NoWhenBranchMatchedException.
         switch (sizeAttributes.size) {
            case NONE:
               topMarginRes = 2131165284;
               break;
            case SMALL:
               topMarginRes = 2131165286;
               break;
            case REGULAR:
               topMarginRes = 2131165285;
               break;
            case LARGE:
               topMarginRes = 2131165283;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         ViewUtilsKt.setTopMargin(layout, resources.getDimensionPixelSize(topMarginRes));
         int horizontalPadding = layout.getResources().getDimensionPixelSize(2131165282);
         Resources paddingResources = layout.getResources();
         int verticalPaddingRes;
         // Only SMALL and REGULAR padding are handled; any other value throws.
         switch (sizeAttributes.padding) {
            case SMALL:
               verticalPaddingRes = 2131165288;
               break;
            case REGULAR:
               verticalPaddingRes = 2131165287;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         int verticalPadding = paddingResources.getDimensionPixelSize(verticalPaddingRes);
         // Example: padding SMALL puts the SMALL vertical dimension on top and bottom, with the
         // fixed horizontal dimension on left and right.
         layout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
         BindingAdapters.setText(this.titleView, title);
         BindingAdapters.setText(this.subtitleView, subtitle);
      }
   }

   /** The row's label, as the borrowing list's binder hands it in; bit 0x1 marks it changed. */
   @Override
   public final void setLabel(LabelData label) {
      this.mLabelData = label;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, int propertyId, Object source) {
      // No observable fields are registered, so this never requests a pass.
      return false;
   }
}
