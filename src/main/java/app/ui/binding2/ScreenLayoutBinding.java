/*
 * Binds a screen whose toolbar gets the shared setup and a back navigation icon. The class has no
 * data setters and observes nothing, so each pass after invalidateAll repeats the same toolbar
 * calls.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import navigation.NavigationIcon;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

public final class ScreenLayoutBinding extends ConstraintToolbarBinding {

   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Fourteen ids take slots 2 to 15 so mapBindings can locate those views, but no code here
      // reads them.
      viewIds.put(R.id.box, 2);
      viewIds.put(R.id.toolbarIcon, 3);
      viewIds.put(R.id.toolbarImage, 4);
      viewIds.put(R.id.toolbarSecondaryText, 5);
      viewIds.put(R.id.toolbarOpenStatus, 6);
      viewIds.put(R.id.navigationTasksIcon, 7);
      viewIds.put(R.id.button, 8);
      viewIds.put(R.id.tasksIcon, 9);
      viewIds.put(R.id.toolbarOverdueIcon, 10);
      viewIds.put(R.id.emptyImage, 11);
      viewIds.put(R.id.editIcon, 12);
      viewIds.put(R.id.card, 13);
      viewIds.put(R.id.image, 14);
      viewIds.put(R.id.view, 15);
   }

   public ScreenLayoutBinding(Object bindingComponent, View view, ConstraintLayout root, Toolbar toolbar) {
      super(bindingComponent, view, root, toolbar);
        // constraintLayout aliases the base's root field.
        this.constraintLayout = this.root;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (ScreenLayoutBinding.this) {
         // Bit 0x1 is the only bit this binding uses.
         dirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (ScreenLayoutBinding.this) {
         return !(dirtyFlags == 0);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are copied and cleared under the lock, so an invalidateAll during the pass schedules
      // another one.
      synchronized (ScreenLayoutBinding.this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The navigation icon is set with a null view model and null extra arguments.
      if ((dirtyFlags & 0x1L) != 0) {
         ViewBindingAdapters.setupToolbar(this.toolbar);
         ToolbarBindingAdapters.setNavigationIcon(this.toolbar, NavigationIcon.BACK, null, null, null);
      }
   }

    public ConstraintLayout constraintLayout;
    public static final SparseIntArray viewsWithIds = viewIds;
}
