/*
 * Binding for a plain list section with a root layout, a RecyclerView and a text view. It binds no
 * data, so executeBindings only clears the dirty flags. invalidateAll still sets bit 1 and
 * requests a pass, and hasPendingBindings reports true until that pass runs.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerBinding extends RecyclerListBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Maps two view ids to slots 1 and 2.
      sViewsWithIds.put(2131362147, 1);
      sViewsWithIds.put(2131362811, 2);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing the flags is the whole pass; it is what makes hasPendingBindings return false
         // afterwards.
         this.mDirtyFlags = 0L;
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
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, int propertyId, Object source) {
      return false;
   }

   public ListContainerBinding(Object bindingComponent, View root, LinearLayout rootLayout, RecyclerView list, TextView textView) {
      super(bindingComponent, root, rootLayout, list, textView);
        // Alias for the inherited rootLayout, the same view object.
        this.linearLayout = this.rootLayout;
   }

    public LinearLayout linearLayout;
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
