/*
 * Binds a camera-preview screen's title view and toolbar to a BarcodeScannerViewModel through a
 * dirty-flag word. Any bit in mask 3 re-reads the model's title and hint, then reapplies the text,
 * the content description and the close navigation. Bit 2, set by invalidateAll, also runs the
 * toolbar setup and tint.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import app.barcode.internal.BindingAdapters;
import barcodescanner.BarcodeScannerViewModel;
import navigation.NavigationIcon;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

public final class CameraBinding extends CameraPreviewBinding {

    /**
     * Maps three view ids to binding slots 3 to 5; viewsWithIds exposes this same instance.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362771, 3);
        viewIdMap.put(2131362489, 4);
        viewIdMap.put(2131361944, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock keeps any change flagged during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BarcodeScannerViewModel viewModel = this.viewModel;
        long viewModelFlags = 3L & dirtyFlags;
        String viewModelTitleText;
        String viewModelHintText;
        // Without a model both strings stay null, which clears the title view and the toolbar
        // title.
        if (viewModelFlags != 0L && viewModel != null) {
            viewModelTitleText = (String) viewModel.titleText.getValue();
            viewModelHintText = (String) viewModel.hintText.getValue();
        } else {
            viewModelTitleText = null;
            viewModelHintText = null;
        }
        if (viewModelFlags != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.titleView.setContentDescription(viewModelHintText);
            }
            // The hint text, not the title text, fills the title view; the title text goes to the
            // toolbar.
            BindingAdapters.setText(this.titleView, viewModelHintText);
            this.toolbar.setTitle(viewModelTitleText);
            ToolbarBindingAdapters.setNavigation(this.toolbar, NavigationIcon.CLOSE, viewModel, null, null);
        }
        // Only a full invalidation reaches this block, so setup and tint are not redone on model
        // updates.
        if ((dirtyFlags & 2L) != 0L) {
            ViewBindingAdapters.setupToolbar(this.toolbar);
            Toolbar toolbar = this.toolbar;
            ViewBindingAdapters.setTintColor(toolbar, ViewDataBinding.getColorFromResource(toolbar, 2131099713));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public CameraBinding(Object bindingComponent, View view, TextView titleView, PreviewView previewView,
            Toolbar toolbar) {
        super(bindingComponent, view, titleView, previewView, toolbar);
        // The alias is set after super stores the view, so both names refer to the same TextView.
        this.textView = this.titleView;
    }

    public TextView textView;
    public static final SparseIntArray viewsWithIds = viewIdMap;
}
