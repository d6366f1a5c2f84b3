/*
 * Binds a list screen's toolbar to a DetailViewModel. Each pass reads the model's current title
 * and sets it along with a back navigation icon tied to the model; a full invalidation also runs
 * the shared toolbar setup.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.navargs.DetailViewModel;
import navigation.NavigationIcon;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

public final class DetailToolbarBinding extends ToolbarListBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Slots 2 to 4 let mapBindings locate the list, the refresh layout and one more view by id;
      // none of them is bound here.
      viewIds.put(R.id.list, 2);
      viewIds.put(R.id.refreshLayout, 3);
      viewIds.put(2131362514, 4);
   }

   public DetailToolbarBinding(Object bindingComponent, View root, RecyclerView list, Toolbar toolbar) {
      super(bindingComponent, root, list, toolbar);
        this.toolbar = this.toolBar;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (DetailToolbarBinding.this) {
         // Bit 0x2 marks a full invalidation and is part of both masks tested in executeBindings.
         dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (DetailToolbarBinding.this) {
         return !(dirtyFlags == 0);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (DetailToolbarBinding.this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = null;

      DetailViewModel detailViewModel$viewModel = DetailToolbarBinding.this.viewModel;
      // The title is read with getValue and no LiveData registration, so it shows the value at
      // bind time. With a null view model the title is null.
      if ((dirtyFlags & 3L) != 0 && detailViewModel$viewModel != null) {
         title = (String) detailViewModel$viewModel.title.getValue();
      }
      if ((dirtyFlags & 3) != 0) {
         this.toolbar.setTitle(title);
         ToolbarBindingAdapters.setNavigationIcon(this.toolbar, NavigationIcon.BACK, detailViewModel$viewModel, null, null);
      }
      // Toolbar setup runs only on a full invalidation, not on a plain title update.
      if ((dirtyFlags & 2) != 0) {
         ViewBindingAdapters.setupToolbar(this.toolbar);
      }
   }

    public Toolbar toolbar;
    public static final SparseIntArray viewsWithIds = viewIds;
}
