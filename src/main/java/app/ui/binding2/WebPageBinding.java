/*
 * Binds a web page screen to a NavigationViewModel: a toolbar, a WebView and an included progress
 * layout. Four LiveData values of the model (dismissAction, titleData, navigationUrl and loading)
 * are registered at local fields 1 to 4, with the progress include at field 0. onFieldChange turns
 * each change into a dirty bit, and executeBindings reads the model, updates the views whose masks
 * match and always flushes the include. Bits are 1 include, 2 dismiss icon, 4 title, 8 URL, 16
 * loading, 32 view model and 64 full invalidation.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.navigation4.NavigationViewModel;
import app.support2.BindingVisibilityAdapters;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import navigation.NavigationIcon;

public final class WebPageBinding extends ActionBarBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        // Root slot 2 includes custom_progress_layout, whose binding goes in slot 4; the WebView
        // id maps to slot 5 of a 6-slot array.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(2, new String[]{"custom_progress_layout"}, new int[]{4}, new int[]{R.layout.custom_progress_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.webView, 5);
    }


    public WebPageBinding(Object component, View view, CheckableBinding2 actionBarBinding, WebView webView, Toolbar toolbar) {
        super(component, view, actionBarBinding, webView, toolbar);
        // The public webView and progressLayout fields alias the superclass's mWebView and
        // mActionBarBinding.
        this.webView = this.mWebView;
        this.progressLayout = this.mActionBarBinding;
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = null;

        NavigationViewModel viewModel = mViewModel;

        String targetLiveData = null;
        NavigationIcon navigationIcon = null;

        boolean showWebView = false;

        Boolean isLoading = null;

        // 0x7e is every bit except 1, so a change inside the progress include alone reads none of
        // the model's values.
        if ((0x7e & flags) != 0L) {

            // 0x62 is 64, 32 and 2: the dismiss icon is re-read on a full rebind, on a new view
            // model or on a dismissAction change.
            if ((flags & 0x62L) != 0L) {
                LiveData dismissAction;
                if (viewModel != null) {
                    dismissAction = viewModel.dismissAction;
                } else {
                    dismissAction = null;
                }
                // Registration at field 1 routes later dismissAction changes to index 1 of
                // onFieldChange. Registering null, as with a null model, replaces any earlier
                // observation at that slot.
                updateLiveDataRegistration(1, dismissAction);

                if (dismissAction != null) {
                    navigationIcon = (NavigationIcon) dismissAction.getValue();
                } else {
                    navigationIcon = null;
                }
            }

            if ((flags & 0x64L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.titleData;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(2, titleData);

                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            if ((flags & 0x68L) != 0L) {
                LiveData navigationUrl;
                if (viewModel != null) {
                    navigationUrl = viewModel.navigationUrl;
                } else {
                    navigationUrl = null;
                }
                updateLiveDataRegistration(3, navigationUrl);

                if (navigationUrl != null) {
                    targetLiveData = (String) navigationUrl.getValue();
                } else {
                    targetLiveData = null;
                }
            } else {
                targetLiveData = null;
            }

            if ((flags & 0x70L) != 0L) {
                LiveData loading = null;
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                updateLiveDataRegistration(4, loading);

                if (loading != null) {
                    isLoading = (Boolean) loading.getValue();
                }
                // A missing model or value unboxes to false, so the WebView shows unless loading
                // holds true.
                showWebView = !ViewDataBinding.safeUnbox(isLoading);
            }
        }

        // For example, loading emitting true sets bit 0x10. Only this block and the loading read
        // run: the include is checked with true and the WebView is hidden.
        if ((0x70L & flags) != 0L) {
            // isLoading is passed as a Boolean and is null here when the model or its value is
            // missing.
            mActionBarBinding.setChecked(isLoading);
            BindingVisibilityAdapters.setVisible(mWebView,
                    showWebView, null);
        }
        // Runs on 8, 32 or 64, so invalidateAll or setting the model again loads the current URL
        // again; a null URL leaves the page as it is.
        if ((0x68L & flags) != 0L) {
            WebView webView = mWebView;
            // Throws if the superclass's WebView field is null.
            Intrinsics.checkNotNullParameter(webView, "webView");
            if (targetLiveData != null) {
                webView.loadUrl(targetLiveData);
            }
        }
        if ((0x64L & flags) != 0L) {
            // A null title is set as well, clearing the toolbar title.
            toolbar.setTitle(title);
        }
        if ((0x40L & flags) != 0L) {
            // Only invalidateAll sets 64, so toolbar setup happens once per full rebind.
            ViewBindingAdapters.setupToolbar(toolbar);
        }
        if ((0x62L & flags) != 0L) {
            // The model is passed as the navigation target, along with the icon read from
            // dismissAction.
            ToolbarBindingAdapters.setNavigation(toolbar, navigationIcon, viewModel, null, null);
        }
        // Called every pass. Bit 1, set when the include itself reports a change, is in none of
        // the masks above, so this call is what refreshes the include.
        mActionBarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        return this.mActionBarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 64, which every mask above includes, and invalidates the
            // include so both rebuild fully.
            this.mDirtyFlags = 0x40L;
        }
        this.mActionBarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object observd) {
        // fieldId 0 means the observed value itself changed; any other id is ignored and returns
        // false.
        boolean dirty = true;

        // index matches the local field number used at registration: 0 include, 1 dismissAction, 2
        // titleData, 3 navigationUrl, 4 loading.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return false;
                        } else {
                            LiveData loadingData = (LiveData) observd;
                            switch (fieldId) {
                                case 0: {
                                    synchronized (this) {
                                        this.mDirtyFlags |= 0x10L;
                                    }
                                    return dirty;
                                }
                                default:
                                    return false;
                            }
                        }
                    } else {
                        androidx.lifecycle.MutableLiveData urlData = (androidx.lifecycle.MutableLiveData) observd;
                        switch (fieldId) {
                            case 0: {
                                synchronized (this) {
                                    this.mDirtyFlags |= 0x8L;
                                }
                                return dirty;
                            }
                            default:
                                return false;
                        }
                    }
                } else {
                    androidx.lifecycle.MutableLiveData titleData = (androidx.lifecycle.MutableLiveData) observd;
                    switch (fieldId) {
                        case 0: {
                            synchronized (this) {
                                this.mDirtyFlags |= 0x4L;
                            }
                            return dirty;
                        }
                        default:
                            return false;
                    }
                }
            } else {
                LiveData dismissData = (LiveData) observd;
                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x2L;
                        }
                        return dirty;
                    }
                    default:
                        return false;
                }
            }
        } else {
            CheckableBinding2 progressBinding = (CheckableBinding2) observd;
            switch (fieldId) {
                case 0: {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return dirty;
                }
                default:
                    return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner.
        this.mActionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(NavigationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every model-reading mask, so a new model re-registers all four LiveData
            // values and refreshes their views.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    public WebView webView;
    /**
     * Alias names for the static tables above; they refer to the same objects.
     */
    public static final IncludedLayouts includedLayouts = INCLUDES;
    public static final SparseIntArray viewsWithIds = VIEW_IDS;

    /**
     * Alias of mActionBarBinding, set in the constructor.
     */
    public CheckableBinding2 progressLayout;
}
