/*
 * Binds a feedback list view model to a toolbar over a recycler list. The toolbar title comes from
 * the model's lazyAction value, and the navigation adapter gets a close icon together with the
 * model. The flags are drained under the lock. A bit in mask 3 rebinds the title and navigation.
 * Bit 2, which only invalidateAll sets here, also runs the toolbar setup adapter.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import feedback2.FeedbackListViewModel;
import navigation.NavigationIcon;

public final class CloseToolbarRecyclerBinding extends ToolbarRecyclerBinding2 {

    public long dirtyFlags;
    /**
     * Maps view resource ids to slots 2, 3 and 4 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        CloseToolbarRecyclerBinding.sViewsWithIds.put(2131361899, 2);
        CloseToolbarRecyclerBinding.sViewsWithIds.put(2131362034, 3);
        CloseToolbarRecyclerBinding.sViewsWithIds.put(2131362514, 4);
    }

    @Override  // androidx.databinding.j_2
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed together under the lock, so no concurrent mark is lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeedbackListViewModel viewModel = ((ToolbarRecyclerBinding2)this).viewModel;
        // Mask 3 is bit 1 or full-invalidation bit 2. For example, flags of 2 give 2 & 3 = 2, so
        // the title and close navigation are applied.
        long viewModelFlags = 3L & dirtyFlags;
        // A null view model leaves the title null.
        String value = viewModelFlags != 0L && viewModel != null ? (String) viewModel.lazyAction.getValue() : null;
        if(viewModelFlags != 0L) {
            ((ToolbarRecyclerBinding2)this).toolbar.setTitle(value);
            ToolbarBindingAdapters.setNavigation(((ToolbarRecyclerBinding2)this).toolbar, NavigationIcon.CLOSE, viewModel, null, null);
        }
        // The setup adapter is skipped on passes where only bit 1 is set.
        if((dirtyFlags & 2L) != 0L) {
            ViewBindingAdapters.setUpToolbar(((ToolbarRecyclerBinding2)this).toolbar);
        }
    }

    @Override  // androidx.databinding.j_2
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.j_2
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is included in every mask tested in executeBindings, so setting it alone
            // rebinds everything.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.j_2
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    public CloseToolbarRecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, recyclerView, toolbar);
    }

    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
