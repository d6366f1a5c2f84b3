package app.view.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.UrlInterceptor;
import app.providers.RequestContext;
import app.text.UrlUtils;
import deeplink.WebViewRouter;

import kotlin.jvm.functions.Function1;

/**
 * The client configureWebView installs: reports the page's loading state, lets the router take
 * the links it routes, and tells the screen whether a finished page can be shared and is a bib
 * page. A null handler (the defaults) leaves its part out.
 */
public final class ConfiguredWebViewClient extends WebViewClient {
    public final Function1 mainHandler;
    public final WebViewRouter webViewRouter;
    public final Function1 auxHandler;
    public final Function1 navigationHandler;
    public final UrlInterceptor urlInterceptor;
    public final Function1 extraHandler;
    public final Function1 trailingHandler;

    public ConfiguredWebViewClient(Function1 mainHandler, WebViewRouter webViewRouter, Function1 auxHandler, Function1 navigationHandler, UrlInterceptor urlInterceptor, Function1 extraHandler, Function1 trailingHandler) {
        this.mainHandler = mainHandler;
        this.webViewRouter = webViewRouter;
        this.auxHandler = auxHandler;
        this.navigationHandler = navigationHandler;
        this.urlInterceptor = urlInterceptor;
        this.extraHandler = extraHandler;
        this.trailingHandler = trailingHandler;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.mainHandler.invoke(Boolean.TRUE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.mainHandler.invoke(Boolean.FALSE);
        // The interceptor accepts the library's shareable pages (records, events, lists); a record
        // is a bib page.
        boolean shareable = url != null && this.urlInterceptor != null && this.urlInterceptor.accepts(Uri.parse(url));
        if (this.auxHandler != null) {
            this.auxHandler.invoke(shareable);
        }
        if (this.extraHandler != null) {
            this.extraHandler.invoke(shareable && UrlUtils.matches(url, ApiPath.BIB_PAGE.getValue(), false));
        }
    }

    /**
     * The router takes app routes and external links; of what it leaves to the WebView, a plain
     * http page goes to the unsecure-page handler instead of loading.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        RequestContext requestContext = request.isForMainFrame() ? RequestContext.MAIN_FRAME : RequestContext.NEW_WINDOW;
        if (this.webViewRouter.handleUrl(view, uri, requestContext)) {
            return true;
        }
        if (this.trailingHandler != null && "http".equalsIgnoreCase(uri.getScheme())) {
            this.trailingHandler.invoke(uri.toString());
            return true;
        }
        return false;
    }
}
