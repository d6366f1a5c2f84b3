/*
 * Base binding for a screen with a web view under a toolbar. It holds those views, a nested
 * binding for the app bar and a web view model variable for subclasses to bind. It passes 5 as the
 * first super argument, where the other bases here pass 0.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.navigation2.WebViewModel;

public abstract class WebViewToolbarBinding extends ViewDataBinding {

    public final CheckableBinding2 appBar;
    public static final int NO_VALUE;
    public WebViewModel viewModel;
    public final WebView webView;
    public final Toolbar toolbar;

    static {
        NO_VALUE = 0;
    }

    public WebViewToolbarBinding(Object bindingComponent, View root, CheckableBinding2 appBar, WebView webView, Toolbar toolbar) {
        super(5, root, bindingComponent);
        this.appBar = appBar;
        this.webView = webView;
        this.toolbar = toolbar;
    }
}
