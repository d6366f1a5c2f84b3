/*
 * Binds a list screen with a toolbar to the LocationSelectionViewModel held in listModel. The
 * toolbar shows the model's subtitle text with a close icon. An included CheckableBinding2 is
 * shown and checked from the model's loading LiveData and labeled with the model's loading
 * accessibility label. The loading LiveData is observed as local field 0 and the include as field
 * 1. Their callbacks set bits 0x1 and 0x2, invalidateAll sets 0x20, and executeBindings runs the
 * branches whose masks match the snapshot. The include's own bindings run at the end of every
 * pass.
 */
package app.ui.binding2;

import com.selsanex.BR;

import com.selsanex.R;

import app.locations2.LocationSelectionViewModel;
import navigation.NavigationIcon;
import app.support.BindingAdaptersKt;
import app.support2.ToolbarBindingAdapters;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class ListToolbarBinding2 extends ToolbarListBinding2 {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdsToIndex;
    public long dirtyFlags;

    public ListToolbarBinding2(Object component, View root,
                               FrameLayout progressOverlay,
                               CheckableBinding2 checkableContainer,
                               RecyclerView recyclerView, Toolbar toolbar) {
        super(component, root, progressOverlay, checkableContainer, recyclerView, toolbar);
        // Copies fields set by the ToolbarListBinding2 constructor into this class's names.
        // executeBindings writes through this class's toolbar field.
        this.frameLayout = this.frameContainer;
        this.toolbar = this.toolbarView;
        this.progressLayout = this.contentLayout;
    }

    static {
        // Six slots. The custom_progress_layout include sits inside the view in slot 2, and its
        // binding goes into slot 3.
        includes = new IncludedLayouts(6);
        String[] includesInclude2 = new String[]{
                "custom_progress_layout"
        };
        int[] includesId2 = new int[]{3};
        int[] includesLayout2 = new int[]{2131558454};
        includes.setIncludes(2, includesInclude2, includesId2,
                includesLayout2);
        // These views have no binding tag and are found by id: appBarLayout goes into slot 4 and a
        // second id into slot 5.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.appBarLayout, 4);
        viewIdsToIndex.put(2131362308, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include also counts as pending for this binding.
        if (checkableContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone satisfies masks 0x31, 0x30 and 0x20, so a full invalidate runs every
            // branch.
            dirtyFlags = 0x20L;
        }
        checkableContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object obj) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the loading LiveData registered in executeBindings, and field 1 is
                // the include.
                return onChangeListModelLoading((LiveData<Boolean>) obj, index);
            case 1:
                return onChangeCheckableContainer((CheckableBinding2) obj, index);
        }
        return false;
    }

    private boolean onChangeListModelLoading(LiveData<Boolean> ListModelLoading, int fieldId) {
        // A LiveData change is reported with BR._all, and that is the only field id that sets bit
        // 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckableContainer(CheckableBinding2 CheckableContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // No mask in executeBindings tests bit 0x2 on its own. The include's changes are
                // applied by executeBindingsOn at the end of the pass.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include's LiveData observers share this screen's lifecycle.
        checkableContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String listModelStringsDataSourceLoadingAccessibilityLabel = null;
        java.lang.Boolean ListModelLoadingGetValue = null;
        boolean ListModelLoadingSafeUnbox = false;
        java.lang.String ListModelSubtitleTextGetValue = null;
        LocationSelectionViewModel listModel = this.listModel;
        // 0x31 is bits 0x1, 0x10 and 0x20, so the loading branch runs after a loading change or on
        // a full pass. The inner 0x30 test limits the subtitle and label reads to bits 0x10 and
        // 0x20.
        if ((dirtyFlags & 0x31) != 0) {
            if ((dirtyFlags & 0x30) != 0 && listModel != null) {
                // read listModel.subtitleText.getValue()
                ListModelSubtitleTextGetValue = listModel.getSubtitleText();
                // read listModel.stringsDataSource.getLoadingAccessibilityLabel()
                listModelStringsDataSourceLoadingAccessibilityLabel = listModel.getLoadingAccessibilityLabel();
            }
            // read listModel.loading
            LiveData<Boolean> listModelLoading = null;
            if (listModel != null) {
                listModelLoading = listModel.loading;
            }
            // Points observed field 0 at the current model's loading LiveData before its value is
            // read, so later values arrive through onFieldChange.
            updateLiveDataRegistration(0, listModelLoading);

            if (listModelLoading != null) {
                ListModelLoadingGetValue = listModelLoading.getValue();
            }
            // safeUnbox turns null into false. A null model or a null loading value therefore
            // hides the include, while TRUE shows it.
            ListModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(ListModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x31) != 0) {
            // Visibility and checked state come from the same loading value. setChecked receives
            // the boxed value, which may be null.
            BindingAdaptersKt.setVisible(this.checkableContainer.getRoot(), ListModelLoadingSafeUnbox);
            this.checkableContainer.setChecked(ListModelLoadingGetValue);
        }
        // Subtitle, label and navigation are not reapplied on a loading change alone. For example,
        // a pass with dirtyFlags 0x1 updates only the include's visibility and checked state.
        if ((dirtyFlags & 0x30) != 0) {
            this.checkableContainer.setLabel(listModelStringsDataSourceLoadingAccessibilityLabel);
            this.toolbar.setTitle(ListModelSubtitleTextGetValue);
            ToolbarBindingAdapters.setNavigation(this.toolbar, NavigationIcon.CLOSE, listModel, null, null);
        }
        // The toolbar's accessibility setup runs only after invalidateAll.
        if ((dirtyFlags & 0x20) != 0) {
            BindingAdaptersKt.setupAccessibility(this.toolbar);
        }
        ViewDataBinding.executeBindingsOn(checkableContainer);
    }

    public FrameLayout frameLayout;
    public Toolbar toolbar;
    /**
     * The same static objects as includes and viewIdsToIndex, under different names.
     */
    public static final IncludedLayouts includedLayouts = includes;
    public static final SparseIntArray viewsWithIds = viewIdsToIndex;

    public CheckableBinding2 progressLayout;
}
