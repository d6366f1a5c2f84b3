/*
 * Binds a settings view model to a toolbar that sits above a recycler list. executeBindings reads
 * and clears the dirty bits under the lock. It then sets the toolbar title from the model's
 * settingsTitle value and hands a back navigation icon plus the model to the navigation adapter.
 * The toolbar setup adapter runs only when bit 2 is set, and only invalidateAll sets that bit in
 * this class.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsViewModel;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import navigation.NavigationIcon;

public final class BackToolbarRecyclerBinding extends ToolbarListBinding4 {

    public long dirtyFlags;
    /**
     * Maps view resource ids to slots of the bindings array; the three ids here go to slots 2, 3
     * and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        BackToolbarRecyclerBinding.sViewsWithIds.put(2131361899, 2);
        BackToolbarRecyclerBinding.sViewsWithIds.put(2131362034, 3);
        BackToolbarRecyclerBinding.sViewsWithIds.put(2131362514, 4);
    }

    @Override  // androidx.databinding.j_2
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a change flagged while bindings
        // run is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsViewModel viewModel = ((ToolbarListBinding4)this).viewModel;
        // Mask 3 covers bit 1 and the full-invalidation bit 2. After invalidateAll the flags are
        // 2, and 2 & 3 = 2, so the title and navigation are bound.
        long viewModelFlags = 3L & dirtyFlags;
        // With no view model the title is set to null, and the navigation adapter also receives a
        // null model.
        String s = viewModelFlags != 0L && viewModel != null ? (String) viewModel.settingsTitle.getValue() : null;
        if(viewModelFlags != 0L) {
            ((ToolbarListBinding4)this).toolbar.setTitle(s);
            ToolbarBindingAdapters.setNavigation(((ToolbarListBinding4)this).toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        // Checks bit 2 alone, so the toolbar setup runs after invalidateAll but not on a pass
        // caused only by bit 1.
        if((dirtyFlags & 2L) != 0L) {
            ViewBindingAdapters.setUpToolbar(((ToolbarListBinding4)this).toolbar);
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
            // Assigns instead of ORing: bit 2 is enough on its own, because each check in
            // executeBindings includes it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.j_2
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // This binding registers no observable fields, so it reports no change.
        return false;
    }

    public BackToolbarRecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, recyclerView, toolbar);
    }

    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
