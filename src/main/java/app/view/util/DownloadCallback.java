/*
 * WebView download listener that passes only the download URL to an optional callback. The user
 * agent, content disposition, MIME type and length are ignored, and a null callback makes every
 * download start a no-op.
 */
package app.view.util;

import android.webkit.DownloadListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadCallback implements DownloadListener {
    public final Function1 callback;

    public DownloadCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Function1 callback = this.callback;
        if (callback != null) {
            // A null URL throws before the callback runs.
            Intrinsics.checkNotNull(url);
            callback.invoke(url);
        }
    }
}
