/*
 * Binds a tappable settings row to a NavigationRowItem. setNavigationRow stores the item and
 * raises bit 0x1, and invalidateAll raises 0x2. When either bit is set, executeBindings writes the
 * item's title to the label and its content description to the button.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;

import app.barcode.internal.BindingAdapters;
import app.settings.NavigationRowItem;

public final class FrameButtonBinding extends ButtonLabelBinding {

   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Only the font view is mapped by id here, at slot 2.
      viewIds.put(R.id.font, 2);
   }

   public FrameButtonBinding(Object bindingComponent, View root, FrameLayoutButton button, TextView labelView) {
      // layoutButton and button point at the base's container, and labelView at its textView, so
      // this class's fields and the base's fields name the same views.
      super(bindingComponent, root, button, labelView);
        this.layoutButton = this.container;
        this.button = this.container;
        this.labelView = this.textView;
   }

   /** The row's views and bound item under the names this binding reads. */
   public final FrameLayoutButton button;
   public final TextView labelView;
   public NavigationRowItem navigationItem;

   /** Binds the row to a navigation item (bit 0x1). */
   @Override
   public final void setNavigationRow(NavigationRowItem navigationItem) {
      this.navigationItem = navigationItem;
      synchronized (FrameButtonBinding.this) {
         dirtyFlags |= 0x1L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (FrameButtonBinding.this) {
         dirtyFlags = 0x2L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (FrameButtonBinding.this) {
         return !(dirtyFlags == 0);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so a setNavigationRow arriving mid-pass keeps its bit
      // for the next rebind.
      synchronized (FrameButtonBinding.this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      NavigationRowItem navigationItem = FrameButtonBinding.this.navigationItem;
      String title;
      String description;

      // With a null item both values stay null, so binding null blanks the label and the
      // description.
      if ((dirtyFlags & 0x3L) != 0 && navigationItem != null) {
         title = navigationItem.title;
         description = navigationItem.contentDescription;
      } else {
         title = null;
         description = null;
      }

      if ((dirtyFlags & 3) != 0) {
         // The description is set only when the platform API level is at least 4.
         if (ViewDataBinding.SDK_INT >= 4) {
            this.button.setContentDescription(description);
         }
         BindingAdapters.setText(this.labelView, title);
      }
   }

    public FrameLayoutButton layoutButton;
    public static final SparseIntArray viewsWithIds = viewIds;
}
