/*
 * Keeps a progress overlay in step with the view model's loading LiveData and gives the toolbar
 * back navigation. setViewModel, invalidateAll and LiveData changes only set dirty bits and ask
 * for a rebind; executeBindings later takes those bits under the lock and applies just the blocks
 * they cover. The included progress binding follows this binding in lifecycle owner, invalidation,
 * pending state and execution.
 */
package app.ui.binding2;

import com.selsanex.BR;
import com.selsanex.R;

import navigation.NavigationIcon;
import app.navigation2.WebViewModel;
import app.support.BindingAdaptersKt;
import app.support2.ToolbarBindingAdapters;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Settings web page (fragment_settings_webview): the toolbar with back navigation, the web view
 * the fragment sets up itself, and the progress overlay shown while the view model loads.
 * The mapper builds it and then clears the view tags and requests the first bind.
 */
public final class FragmentSettingsWebviewBinding extends ViewDataBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(6);
        // Slot 4 is the progress layout included in the RelativeLayout of slot 2.
        includedLayouts.setIncludes(2, new String[] { "custom_progress_layout" }, new int[] { 4 },
                new int[] { R.layout.custom_progress_layout });
        viewsWithIds = new SparseIntArray();
        // The app bar has no bound values but still gets index 5, so the view mapping can find it
        // by its id.
        viewsWithIds.put(R.id.appBarLayout, 5);
    }

    public final CheckableBinding2 progressLayout;
    public final WebView webView;
    public final Toolbar toolbar;
    protected WebViewModel mViewModel;
    /** Bit 0x1 the loading value, 0x2 the view model, 0x4 a full rebind. */
    public long dirtyFlags;

    public FragmentSettingsWebviewBinding(Object bindingComponent, View root, CheckableBinding2 progressLayout, WebView webView, Toolbar toolbar) {
        // One local field: the loading LiveData, observed in slot 0.
        super(1, root, bindingComponent);
        this.progressLayout = progressLayout;
        this.webView = webView;
        this.toolbar = toolbar;
        // Attaching the include makes its rebinding follow this binding; this is skipped when
        // there is no progress layout.
        if (progressLayout != null) {
            setContainedBinding(progressLayout);
        }
    }

    public static FragmentSettingsWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_webview, root, attachToRoot, null);
    }

    public WebViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The view model is not compared with the current one, so setting the same model still sets
     * 0x2 and rebinds.
     */
    public void setViewModel(@Nullable WebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so a change that arrives while
            // binding sets new bits for the next pass and is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        WebViewModel viewModel = this.mViewModel;
        Boolean loading = null;
        // The mask 0x7 matches any cause. For example, flags 0x1 from a LiveData change reach only
        // this block, not the navigation block.
        if ((flags & 0x7L) != 0L) {
            LiveData isLoading = viewModel != null ? viewModel.isLoadingLiveData : null;
            // With a null view model this registers null, which stops observing the previous
            // LiveData, and setChecked then gets null.
            updateLiveDataRegistration(0, isLoading);
            if (isLoading != null) {
                loading = (Boolean) isLoading.getValue();
            }
            if (progressLayout != null) {
                progressLayout.setChecked(loading);
            }
        }
        // Navigation depends only on the view model, so the mask 0x6 skips changes that only touch
        // loading.
        if ((flags & 0x6L) != 0L) {
            ToolbarBindingAdapters.setNavigation(toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        // Accessibility is set up only on a full rebind, which only invalidateAll requests.
        if ((flags & 0x4L) != 0L) {
            BindingAdaptersKt.setupAccessibility(toolbar);
        }
        // The include is run on every pass so that its own pending changes are flushed even when
        // this binding had none.
        if (progressLayout != null) {
            ViewDataBinding.executeBindingsOn(progressLayout);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return progressLayout != null && progressLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because every mask contains 0x4.
            dirtyFlags = 0x4L;
        }
        if (progressLayout != null) {
            progressLayout.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0 exists. Returning true tells the framework to rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include receives the owner too, so its LiveData observing also follows that
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        if (progressLayout != null) {
            progressLayout.setLifecycleOwner(lifecycleOwner);
        }
    }
}
