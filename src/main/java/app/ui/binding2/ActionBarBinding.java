/*
 * Abstract data binding for the web view screen layout. Subclasses receive the web view, an
 * included checkable binding and a toolbar through the constructor. setViewModel is left to
 * subclasses, and getViewModel reads back mViewModel, which stays null until something assigns it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import app.navigation4.NavigationViewModel;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
 
    static {
        sLayoutVariant = 0;
    }
    public final WebView mWebView;
    public final CheckableBinding2 mActionBarBinding;
    public final Toolbar toolbar;
    public NavigationViewModel mViewModel;
    public static final int sLayoutVariant;

    public ActionBarBinding(final Object o, final View view, final CheckableBinding2 mBarBinding, final WebView mWebView, final Toolbar toolbar) {
        super(5, view, o);
        this.mWebView = mWebView;
        this.mActionBarBinding = mBarBinding;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(final NavigationViewModel viewModel);

    public static ActionBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_web_view with no binding component. The result type is inferred from
        // this method's return type, so the layout's generated binding must be a subclass of this
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, null);
    }

    public NavigationViewModel getViewModel() {
        return this.mViewModel;
    }

    /** The page's web view, under the name the web view screen reads. */
    public WebView getWebView() {
        return this.mWebView;
    }
}
