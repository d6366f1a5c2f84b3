/*
 * Pushes the title onto the button's content description. setTitle writes the field and sets dirty
 * bit 1, and invalidateAll sets bit 2. executeBindings takes the flags under the lock and applies
 * the title when either bit is present. The recycler and text views are not bound here.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ButtonListBindingImpl extends ButtonListBinding2 {
   public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
   /**
    * Bit 1 means the title changed and bit 2 means a full invalidate; it is read and cleared only
    * while holding this object's lock.
    */
   public long dirtyFlags;

   @Override
   public void setTitle(String title) {
      super.contentDescription = title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(18);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
          flags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }

      String contentDescription = super.contentDescription;
      // Mask 3 covers both bits, so a title change and a full invalidate both reapply the title;
      // after invalidateAll, for example, flags is 2 and 2 & 3 = 2.
      if ((flags & 3) != 0) {
         if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
            super.button.setContentDescription(contentDescription);
         }
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
          long flags = this.dirtyFlags;
         if (flags == 0L)
             return false;
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   static {
      SPARSE_IDS.put(2131362704, 2);
      SPARSE_IDS.put(2131362514, 3);
   }

   public ButtonListBindingImpl(Object bindingComponent, View root, MaterialButton button, RecyclerView recyclerView, TextView textView) {
      super(bindingComponent, root, button, recyclerView, textView);
   }

    public static final SparseIntArray viewsWithIds = SPARSE_IDS;
}
