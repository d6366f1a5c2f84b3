/*
 * Configures WebViews. configureWebView extends the user agent, enables JavaScript, DOM storage
 * and overview mode, and installs a client and a download listener that wrap the given handlers.
 * configureWebViewWithDefaults clears two optional arguments according to a bit mask and forwards
 * to it with the other handlers null. throwNullArgument formats the @NotNull failure for one of
 * four parameter and method pairs.
 */
package app.barcode.internal;

import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;
import app.navigation2.DelegatingFunction;
import app.navigation2.WebViewModel;
import app.view.util.DownloadCallback;
import app.view.util.ConfiguredWebViewClient;
import deeplink.WebViewRouter;
import app.core.UrlInterceptor;
import kotlin.jvm.internal.Intrinsics;

public abstract class WebViewSetup {

    /**
     * Throws the error for a null @NotNull argument; the index selects the parameter and method named in the message.
     */
    public static void throwNullArgument(int index) {
        Object[] args = new Object[3];
        // Indexes 1 and 2 share the parameter name companionObject; index 3 gives
        // memberDescriptor, and any other value gives propertyDescriptor.
        if (index != 1 && index != 2) {
            if (index != 3) {
                args[0] = "propertyDescriptor";
            } else {
                args[0] = "memberDescriptor";
            }
        } else {
            args[0] = "companionObject";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil";
        // Example: index 2 pairs companionObject with isMappedIntrinsicCompanionObject, while
        // index 0 or 4 falls through to propertyDescriptor with
        // isPropertyWithBackingFieldInOuterClass.
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    args[2] = "isPropertyWithBackingFieldInOuterClass";
                } else {
                    args[2] = "hasJvmFieldAnnotation";
                }
            } else {
                args[2] = "isMappedIntrinsicCompanionObject";
            }
        } else {
            args[2] = "isClassCompanionObjectWithBackingFieldsInOuter";
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    public static void configureWebViewWithDefaults(WebView webView, Function1 mainHandler, WebViewRouter webViewRouter, DelegatingFunction baseWebNavigationHandler, WebViewModel webViewModelProvider, int mask) {
        // Bit 16 clears the navigation handler and bit 32 clears the interceptor argument. Mask 48
        // clears both, mask 0 keeps both, and all other bits are ignored.
        if ((mask & 16) != 0) {
            baseWebNavigationHandler = null;
        }
        if ((mask & 32) != 0) {
            webViewModelProvider = null;
        }
        // The auxiliary, download, extra and trailing handlers are always passed as null on this
        // path.
        configureWebView(webView, mainHandler, webViewRouter, null, null, baseWebNavigationHandler, webViewModelProvider, null, null);
    }

    public static final void configureWebView(WebView webView, Function1 mainHandler, WebViewRouter webViewRouter, Function1 auxHandler, Function1 downloadHandler, Function1 navigationHandler, UrlInterceptor urlInterceptor, Function1 extraHandler, Function1 trailingHandler) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        // Appends to the current user agent instead of replacing it, so the platform's default
        // string is kept as the prefix.
        settings.setUserAgentString(settings.getUserAgentString() + " ShelfApp/2.12.1 (Android; 1403)");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new ConfiguredWebViewClient(mainHandler, webViewRouter, auxHandler, navigationHandler, urlInterceptor, extraHandler, trailingHandler));
        webView.setDownloadListener(new DownloadCallback(downloadHandler));
    }
}
