/*
 * Abstract base for the binding of activity_registration. It holds the toolbar, the WebView and a
 * nullable LoginViewModel. super(2, ...) declares the two observed fields that the concrete
 * subclass uses for the url and loading LiveData.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import login.flow.LoginViewModel;

public abstract class WebToolbarBinding extends ViewDataBinding {

    public static final int viewIdsToIndex;

    static {
        viewIdsToIndex = 0;
    }

    @Nullable
    public LoginViewModel mViewModel;

    public final Toolbar toolbar;
    public final WebView webView;

    public WebToolbarBinding(Object component, View root, Toolbar toolbarView, WebView webViewView) {
        super(2, root, component);
        this.toolbar = toolbarView;
        this.webView = webViewView;
    }

    public static WebToolbarBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot set to false, so the caller has to attach the
        // returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration, null, false, null);
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the login model the page binds and rebinds everything (bit 0x8 covers the model's bit). */
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }
}
