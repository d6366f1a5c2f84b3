/*
 * Binds a label-and-count row from three inputs, each gated by its own dirty bit: the count text
 * by bit 1, the content description by bit 2 and the CountData by bit 4. Bit 8 from invalidateAll
 * forces all three. executeBindings reads and clears the flags under the lock, then updates only
 * the views whose inputs changed. The constructor maps the three views and ends with
 * invalidateAll, so the first pass binds everything.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.barcode.internal.BindingAdapters;
import app.support2.ViewBindingAdapters;
import app.ui.binding.CountData;

public final class ItemCountBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   public String mCountText;
   public CountData mCountInfo;
   public String mContentDescription;
   public final TextView countView;
   public final TextView labelView;
   public long mDirtyFlags;
   public final ConstraintLayout labelLayout;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ItemCountBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 3, null, null));
   }

   private ItemCountBinding(View root, Object[] bindings) {
      super(0, root, null);
      this.countView = (TextView) bindings[2];
      this.labelView = (TextView) bindings[1];
      this.mDirtyFlags = -1L;
      this.countView.setTag(null);
      this.labelLayout = (ConstraintLayout) bindings[0];
      this.labelLayout.setTag(null);
      this.labelView.setTag(null);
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
      String countText = this.mCountText;
      String contentDescription = this.mContentDescription;
      CountData countInfo = this.mCountInfo;
      // 9 = 1 | 8, 0xa = 2 | 8 and 0xc = 4 | 8. For example, flags of 2 (only the description
      // changed) pass only the middle mask, so just the container's description is rewritten.
      long countTextChanged = 9L & dirtyFlags;
      long descriptionChanged = 0xaL & dirtyFlags;
      long countInfoChanged = dirtyFlags & 0xcL;
      int count = 0;
      String label = null;
      boolean hasCount = false;
      if (countInfoChanged != 0L) {
         if (countInfo != null) {
            label = countInfo.label;
            count = countInfo.count;
         }
         // A null CountData leaves count at 0, so the count view hides and the label binds null.
         hasCount = count > 0;
      }
      // Applied before the CountData step, so when both changed, the count number written next
      // replaces this text.
      if (countTextChanged != 0L) {
         if (countText != null) {
            ViewBindingAdapters.bindText(this.countView, countText);
         }
      }
      if (countInfoChanged != 0L) {
         this.countView.setText(String.valueOf(count));
         ViewBindingAdapters.setVisible(this.countView, hasCount);
         BindingAdapters.setText(this.labelView, label);
      }
      // The description is written only on API level 4 or later.
      if (descriptionChanged != 0L && ViewDataBinding.SDK_INT >= 4) {
         this.labelLayout.setContentDescription(contentDescription);
      }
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
         // Bit 8 lies inside all three masks, so the next pass rebinds every view.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, int propertyId, Object source) {
      return false;
   }
}
