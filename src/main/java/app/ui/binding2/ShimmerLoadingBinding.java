/*
 * Binds a shimmer loading placeholder to a HomeListItem. setItem, or its alias setViewState,
 * stores the item, marks bit 1, notifies property 100 and requests a pass, while invalidateAll
 * marks bit 2. executeBindings hands the shimmer layout and the item to
 * ShimmerBindingAdapters.bindShimmer whenever either bit is set. The constructor maps the views
 * and ends with invalidateAll, so the shimmer is bound once even before an item arrives.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.core.HomeListItem;
import app.support2.ShimmerBindingAdapters;

public final class ShimmerLoadingBinding extends ViewDataBinding {
   public HomeListItem mItem;
   public final ShimmerFrameLayout shimmerLayout;
   public long mDirtyFlags;

   public ShimmerLoadingBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 6, null, null));
   }

   private ShimmerLoadingBinding(View root, Object[] bindings) {
      super(0, root, null);
      this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
      // invalidateAll below overwrites this, leaving only bit 2.
      this.mDirtyFlags = -1L;
      ((LinearLayout) bindings[1]).setTag(null);
      this.shimmerLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public final void setItem(HomeListItem item) {
      this.mItem = item;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      // Notifies listeners of property 100 before the pass is scheduled.
      this.notifyPropertyChanged(100);
      this.requestRebind();
   }

   /** setItem under the name the search screen's binding pushes its list state by. */
   public final void setViewState(HomeListItem viewState) {
      setItem(viewState);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      HomeListItem item = this.mItem;
      // Mask 3 covers the item bit 1 and the full bit 2; on the first pass the item may still be
      // null.
      if ((dirtyFlags & 3L) != 0L) {
         ShimmerBindingAdapters.bindShimmer(this.shimmerLayout, item);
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
         // Bit 2 forces bindShimmer on the next pass, even when the item is unchanged.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, int propertyId, Object source) {
      return false;
   }
}
