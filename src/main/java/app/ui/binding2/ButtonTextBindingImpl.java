/*
 * Shows the inherited text string on the text view, both as its content description and, through
 * the shared text adapter, as its displayed text. executeBindings swaps out the dirty flags under
 * the lock, and invalidateAll sets bit 2, which the mask 3 test picks up.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextBindingImpl extends ButtonTextBinding2 {
   public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
   public long dirtyFlags;

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
          flags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }

      String text = super.text;
      if ((flags & 3) != 0) {
         if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
            super.textView.setContentDescription(text);
         }

         // Runs outside the SDK check, so the text is set even where the content description step
         // is skipped; a null text is passed straight to the adapter.
         BindingAdapters.setText(super.textView, text);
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
      SPARSE_IDS.put(2131362564, 2);
      SPARSE_IDS.put(2131362177, 3);
   }

   public ButtonTextBindingImpl(Object bindingComponent, View root, MaterialButton button, TextView textView) {
      super(bindingComponent, root, button, textView);
   }

    public static final SparseIntArray viewsWithIds = SPARSE_IDS;
}
