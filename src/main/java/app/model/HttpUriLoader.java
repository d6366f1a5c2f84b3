/*
 * Adapts http and https Uris to a URL loader by wrapping the Uri's string form and delegating.
 */
package app.model;

import loader.CheckoutState;
import loader.RatingListener;
import loader.ShelfCallback;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.imaging.Options;

public final class HttpUriLoader implements ShelfCallback {

    /**
     * Matched case-sensitively against Uri.getScheme(); a null scheme matches nothing.
     */
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    public final ShelfCallback urlLoader;

    public HttpUriLoader(ShelfCallback urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final RatingListener buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        CheckoutState url = new CheckoutState(uri.toString());
        // Width, height and options pass through unchanged to the delegate.
        return urlLoader.buildLoadData(url, width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
