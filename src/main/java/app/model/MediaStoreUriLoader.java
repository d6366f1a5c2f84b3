/*
 * Builds load data for MediaStore content Uris on Android 10 and later, handing both delegate
 * loaders and the request details to a CheckingOutState fetcher.
 */
package app.model;

import loader.RatingListener;
import loader.ShelfCallback;

import helpers.MediaUris;

import keys.InProgressState;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.imaging.Options;

public final class MediaStoreUriLoader implements ShelfCallback {
    public final Context appContext;
    public final ShelfCallback fileLoader;
    public final ShelfCallback streamLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context appContext, ShelfCallback fileLoader, ShelfCallback streamLoader, Class dataClass) {
        // Keeps the application context, so this loader doesn't hold on to a shorter-lived context
        // passed in.
        this.appContext = appContext.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final RatingListener buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        // The cache key is the Uri wrapped in InProgressState; the fetcher receives the size,
        // options and dataClass it needs to load later.
        return new RatingListener(new InProgressState(uri), new CheckingOutState(appContext, fileLoader, streamLoader, uri, width, height, options, dataClass));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Q is API 29; older versions and non-MediaStore Uris return false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaUris.isMediaStoreUri(uri);
    }
}
