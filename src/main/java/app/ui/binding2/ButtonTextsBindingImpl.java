/*
 * Fills the button and both text views from the current values of four view model flows and tints
 * the button with the brand colour. The values are read once per executeBindings pass and are not
 * observed here. New flow values therefore show only after a rebind is requested, for instance by
 * invalidateAll, which sets bit 2.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import app.ui.LibraryViewModel;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextsBindingImpl extends ButtonTextsBinding {
   public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
   public long dirtyFlags;

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
          flags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }

      LibraryViewModel viewModel = super.viewModel;
      Integer brandColor = null;
      String textTitle = null;
      String textSubtitle = null;
      String buttonText = null;
      // A null view model leaves all four values null, so null is passed to each setText call and
      // no tint is applied.
      if ((flags & 3) != 0 && viewModel != null) {
         brandColor = (Integer) viewModel.brandColorFlow.getValue();
         textTitle = (String) viewModel.titleFlow.getValue();
         textSubtitle = (String) viewModel.subtitleFlow.getValue();
         buttonText = (String) viewModel.doneFlow.getValue();
      }

      if ((flags & 3) != 0) {
         BindingAdapters.setText(super.button, buttonText);
         // The subtitle goes to firstText and the title goes to secondText.
         BindingAdapters.setText(super.firstText, textSubtitle);
         BindingAdapters.setText(super.secondText, textTitle);
         // Background tint lists need API 21; a null colour leaves the button's current tint in
         // place.
         if (androidx.databinding.ViewDataBinding.SDK_INT >= 21 && brandColor != null) {
            super.button.setBackgroundTintList(ColorStateList.valueOf(brandColor));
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
      SPARSE_IDS.put(2131362637, 4);
      SPARSE_IDS.put(2131362127, 5);
   }

   public ButtonTextsBindingImpl(Object bindingComponent, View root, MaterialButton button, TextView firstText, TextView secondText) {
      super(bindingComponent, root, button, firstText, secondText);
        // textView and textView2 refer to the same view objects as firstText and secondText.
        this.textView = this.firstText;
        this.textView2 = this.secondText;
   }


    public TextView textView;
    public TextView textView2;
    public static final SparseIntArray viewsWithIds = SPARSE_IDS;
}
