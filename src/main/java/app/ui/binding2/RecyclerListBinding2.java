/*
 * Concrete binding for a layout whose only bound view is a RecyclerView. It has no data to apply,
 * so a pass just clears its dirty state.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding2 extends RecyclerBinding {

   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // The list view is mapped to slot 1.
      viewIds.put(R.id.list_view, 1);
   }

   public RecyclerListBinding2(Object bindingComponent, View root, RecyclerView recyclerView) {
      super(bindingComponent, root, recyclerView);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (RecyclerListBinding2.this) {
         dirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (RecyclerListBinding2.this) {
         return !(dirtyFlags == 0);
      }
   }

   @Override
   public final void executeBindings() {
      // Clearing the flags is the whole pass. invalidateAll's bit 0x1 only keeps
      // hasPendingBindings true until this runs.
      synchronized (RecyclerListBinding2.this) {
         dirtyFlags = 0L;
      }
   }

    public static final SparseIntArray viewsWithIds = viewIds;
}
