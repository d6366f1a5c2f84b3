package app.view.util;

import android.webkit.DownloadListener;

import V7.b_2;
import W7.j_2;

public final class DownloadCallback implements DownloadListener {
    public final b_2 callback;

    public DownloadCallback(b_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        b_2 callback = this.callback;
        // A null callback ignores downloads. Only the URL is forwarded, and the other arguments
        // are dropped.
        if (callback != null) {
            j_2.c(url);
            callback.f(url);
        }
    }
}
