/*
 * Binds a web page screen to a LoginViewModel. The toolbar shows the model's title with a back
 * icon, the WebView loads the model's url, and an included CheckableBinding2 gets the model's
 * loading value through setChecked. The url and loading LiveData are observed as local fields 0
 * and 1, and their callbacks set bits 0x1 and 0x2. invalidateAll sets 0x8, which every mask in
 * executeBindings includes. Each branch runs only when its mask meets the snapshot of dirtyFlags,
 * so a change to one LiveData reapplies only what depends on it.
 */
package app.ui.binding2;

import com.selsanex.BR;

import com.selsanex.R;

import navigation.NavigationIcon;
import app.support.BindingAdaptersKt;
import app.support2.ToolbarBindingAdapters;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import login.flow.LoginViewModel;

public final class WebPageBinding2 extends WebToolbarBinding {

    public static final IncludedLayouts viewIdsToIndex3;
    public static final SparseIntArray viewIdsToIndex2;

    static {
        // Six slots. The custom_progress_layout include sits inside the view in slot 2, and its
        // binding goes into slot 4.
        viewIdsToIndex3 = new IncludedLayouts(6);
        String[] includesInclude1 = new String[]{
                "custom_progress_layout"
        };
        int[] includesId1 = new int[]{4};
        int[] includesLayout1 = new int[]{2131558454};
        viewIdsToIndex3.setIncludes(2, includesInclude1, includesId1,
                includesLayout1);
        // The app bar has no binding tag, so it is found by id into slot 5.
        viewIdsToIndex2 = new SparseIntArray();
        viewIdsToIndex2.put(R.id.appBarLayout, 5);
    }

    /**
     * Replaced by 0x8 from invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final CheckableBinding2 confirmButtonBinding;

    public WebPageBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, viewIdsToIndex3, viewIdsToIndex2));
    }

    private WebPageBinding2(View root, Object[] bindings) {
        // Slot 1 is the toolbar and slot 3 the WebView. Slot 0 is the root LinearLayout and slot 2
        // the RelativeLayout that holds the include.
        super(null, root, (Toolbar) bindings[1], (WebView) bindings[3]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];


        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.confirmButtonBinding = (CheckableBinding2) bindings[4];
        // Makes this binding the include's container, so the include is rebound from here.
        setContainedBinding(this.confirmButtonBinding);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelUrlGetValue = null;
        LoginViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xf) != 0) {
            // 0xc is bits 0x4 and 0x8. The title is read only on those passes and is not observed,
            // so a title change shows up only then.
            if ((dirtyFlags & 0xc) != 0 && viewModel != null) {
                // read viewModel.title.getValue()
                viewModelTitleGetValue = (String) viewModel.title.getValue();
            }
            // 0xd adds bit 0x1, so a url change re-registers field 0 and reads the url again.
            if ((dirtyFlags & 0xd) != 0) {
                // read viewModel.url
                LiveData<String> viewModelUrl = null;
                if (viewModel != null) {
                    viewModelUrl = viewModel.url;
                }
                // Registration happens before the read, so field 0 always follows the LiveData
                // held by the current model. With a null model there is no url to read.
                updateLiveDataRegistration(0, viewModelUrl);

                if (viewModelUrl != null) {
                    // read viewModel.url.getValue()
                    viewModelUrlGetValue = viewModelUrl.getValue();
                }
            }
            // 0xe adds bit 0x2, so a loading change re-registers field 1 against the current
            // model's loading LiveData.
            if ((dirtyFlags & 0xe) != 0) {
                // read viewModel.loading
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xe) != 0) {
            // The boxed loading value is passed on as it is, including null.
            this.confirmButtonBinding.setChecked(viewModelLoadingGetValue);
        }
        // Title and back navigation are reapplied on bits 0x4 or 0x8, but not on a url or loading
        // change.
        if ((dirtyFlags & 0xc) != 0) {
            this.toolbar.setTitle(viewModelTitleGetValue);
            ToolbarBindingAdapters.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((dirtyFlags & 8) != 0) {
            BindingAdaptersKt.setupAccessibility(this.toolbar);
        }
        // Example: the url LiveData emits a new address and onChangeViewModelUrl sets 0x1. The
        // next pass then has dirtyFlags 0x1, which meets 0xd but not 0xc or 0xe, so only loadUrl
        // runs. A null url loads nothing and leaves the WebView as it is.
        if ((dirtyFlags & 0xd) != 0) {
            WebView view = this.webView;
            Intrinsics.checkNotNull(view, "webView");
            if (viewModelUrlGetValue != null) {
                view.loadUrl(viewModelUrlGetValue);
            }
        }
        // The include's pending bindings, such as the checked state set above, run in this same
        // pass.
        ViewDataBinding.executeBindingsOn(confirmButtonBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include also counts as pending here.
        if (this.confirmButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone meets every mask in executeBindings, so a full pass reapplies everything.
            dirtyFlags = 0x8L;
        }
        this.confirmButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object obj) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUrl((LiveData<String>) obj, index);
            case 1:
                return onChangeViewModelLoading((LiveData<Boolean>) obj, index);
        }
        return false;
    }

    private boolean onChangeViewModelUrl(LiveData<String> ViewModelUrl, int fieldId) {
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

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this screen's lifecycle owner, so its observers follow the same
        // lifecycle.
        this.confirmButtonBinding.setLifecycleOwner(lifecycleOwner);
    }
}
