/*
 * Binds a list-customization screen to a HomeCustomizationViewModel. The toolbar shows the model's
 * header text with a close icon. An included action-item binding shows the footer text and works
 * as the confirm button. A press on that button goes through IndexClickListener to
 * onIndexSelected, which saves the model's ordered items to preference storage and then posts a
 * ConfirmEvent. Changes are kept as bits in dirtyFlags: 0x1 when the include reports a change, 0x2
 * from setViewModel and 0x4 from invalidateAll. executeBindings runs only the branches whose masks
 * match a snapshot of those bits.
 */
package app.ui.binding2;

import com.selsanex.BR;

import com.selsanex.R;

import app.core.ConfirmEvent;
import app.home2.HomeCustomizationViewModel;
import navigation.NavigationIcon;
import app.storage.SharedPreferenceStorage;
import app.support.BindingAdaptersKt;
import app.support2.ToolbarBindingAdapters;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import clicks.IndexCallback;
import clicks.IndexClickListener;

import kotlin.reflect.KProperty;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public final class ConfirmListBinding extends RecyclerToolbarBinding implements IndexCallback {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdsToIndex4;

    static {
        // Sized for the five slots that mapBindings fills. The include tagged
        // custom_screen_confirm_button_container sits inside the root view in slot 0, and its
        // binding goes into slot 2.
        includes = new IncludedLayouts(5);
        String[] includesInclude0 = new String[]{
                "custom_screen_confirm_button_container"
        };
        int[] includesId0 = new int[]{2};
        int[] includesLayout0 = new int[]{2131558457};
        includes.setIncludes(0, includesInclude0, includesId0,
                includesLayout0);
        // These views carry no binding tag, so they are found by id: appBarLayout goes into slot 3
        // and recyclerView into slot 4. The private constructor's casts rely on these indexes.
        viewIdsToIndex4 = new SparseIntArray();
        viewIdsToIndex4.put(R.id.appBarLayout, 3);
        viewIdsToIndex4.put(R.id.recyclerView, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4, so
     * the first pass still runs every branch.
     */
    public long dirtyFlags = -1L;
    /**
     * Uses this binding as the callback, with index 1. onIndexSelected ignores the index, so any
     * click routed here confirms the screen.
     */
    @NonNull
    public final IndexClickListener onClickListener;

    public ConfirmListBinding(View root) {
        // mapBindings walks the view tree once and returns the five slot objects that the private
        // constructor casts.
        this(root, ViewDataBinding.mapBindings(root, 5, includes, viewIdsToIndex4));
    }

    private ConfirmListBinding(View root, Object[] bindings) {
        // Slot 2 is the included confirm-button binding, slot 4 the recycler and slot 1 the
        // toolbar. Slot 0 is the root layout and slot 3 the app bar, which is read but not kept.
        super(null, root, (ActionItemBinding) bindings[2], (RecyclerView) bindings[4], (Toolbar) bindings[1]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];


        // Makes this binding the include's container, so the include is rebound together with this
        // binding.
        setContainedBinding(this.includedLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The data-binding tags are cleared once the views are mapped, and setRootTag then ties
        // the root view to this binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        // The listener is created here but only attached to the include in the 0x4 branch of
        // executeBindings, that is, on a full pass.
        onClickListener = new IndexClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public final void onIndexSelected(int index) {
        // Reads the field once so the whole handler works on one model. With no model bound, a
        // click does nothing.
        HomeCustomizationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // persist the chosen order, then signal that the screen is confirmed
            List list = viewModel.orderedItems;
            SharedPreferenceStorage storage = viewModel.preferenceStorage;
            // Index 25 of delegatedProperties supplies the KProperty that is handed to the
            // homeOrderDelegate setter, together with the storage object and the list.
            KProperty property = SharedPreferenceStorage.delegatedProperties[25];
            // The order is stored before the event is posted, so anything that reacts to the event
            // can already read the saved order.
            storage.homeOrderDelegate.setValue(storage, property, list);
            viewModel.confirmEvent.setValue(new ConfirmEvent(Boolean.TRUE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. Bits set by another thread during this
        // pass stay set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String viewModelFooterTextGetValue = null;
        HomeCustomizationViewModel viewModel = mViewModel;
        java.lang.Integer viewModelGetMaxPosition = null;
        java.lang.String viewModelHeaderTextGetValue = null;

        // Mask 6 is 0x2 | 0x4, so the model is read only after setViewModel or a full invalidate.
        // With a null model all three values stay null.
        if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
                // read viewModel.footerText.getValue()
                viewModelFooterTextGetValue = (String) viewModel.footerText.getValue();
                // read viewModel.headerText.getValue()
                viewModelHeaderTextGetValue = (String) viewModel.headerText.getValue();
                // read viewModel.getMaxPosition()
                viewModelGetMaxPosition = viewModel.getMaxPosition();
            }
        }
        // This branch also runs with a null model, which clears the toolbar title and the
        // include's label and tint resource to null. setNavigation receives the model even when it
        // is null.
        if ((dirtyFlags & 6) != 0) {
            this.includedLayout.setLabel(viewModelFooterTextGetValue);
            this.includedLayout.setTintRes(viewModelGetMaxPosition);
            this.toolbar.setTitle(viewModelHeaderTextGetValue);
            ToolbarBindingAdapters.setNavigation(this.toolbar, NavigationIcon.CLOSE, viewModel, null, null);
        }
        // Mask 4 matches only the invalidate bit. For example, setViewModel alone leaves
        // dirtyFlags at 0x2: that passes mask 6 but not mask 4, so the fixed tint, enabled state,
        // click listener and toolbar accessibility setup are not reapplied.
        if ((dirtyFlags & 4) != 0) {
            this.includedLayout.setTint(ViewDataBinding.getColorFromResource(getRoot(), 2131099712));
            this.includedLayout.setEnabled(Boolean.TRUE);
            this.includedLayout.setOnClickListener(this.onClickListener);
            BindingAdaptersKt.setupAccessibility(this.toolbar);
        }
        // Runs the include's pending bindings in this same pass, so its label, tint and listener
        // appear together. Bit 0x1 from the include has no branch of its own; the include's
        // changes are applied by this call.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding counts as pending if it has bits set itself or if the include still has work
        // pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than OR-ing it. 0x4 alone satisfies both mask 6 and mask 4,
            // so every branch runs.
            dirtyFlags = 0x4L;
        }
        // The include is invalidated too, because its bindings are executed from this binding's
        // executeBindings.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object obj) {
        // Local field 0 is the included binding, the single observed field declared by super(1,
        // ...).
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((ActionItemBinding) obj, index);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(ActionItemBinding IncludedLayout, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1. Any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** Binds the screen to its view model (bit 0x2). */
    @Override
    public final void setViewModel(@Nullable HomeCustomizationViewModel viewModel) {
        // The model is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }
}
