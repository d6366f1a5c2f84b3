package app.core;

import android.net.Uri;

/**
 * Decides whether a URI is accepted.
 */
public interface UrlInterceptor {
    /**
     * LibraryUrlFilter accepts only URIs on the CMS host that match a pattern.
     */
    boolean accepts(Uri uri);
}
