/*
 * Turns a URL model into load data with a stream fetcher. When a cache is set, it swaps the URL
 * for an equal one already held there, or stores the URL on a miss.
 */
package app.model;

import caching.ClearListener;

import loader.CheckoutState;
import loader.ItemRepository;
import loader.RatingListener;
import loader.ShelfCallback;
import loader.UrlCache;

import lru.AccountViewModel;

import app.imaging.Option;
import app.imaging.Options;

import fetch.UrlStreamFetcher;

import java.util.ArrayDeque;

/** A simple model loader for fetching media over http/https. */
public final class GlideUrlLoader implements ShelfCallback {
    public static final Option TIMEOUT = Option.of("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final ClearListener modelCache;

    /**
     * @param modelCache     An optional cache for caching resolved urls.
     */
    public GlideUrlLoader(ClearListener modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public RatingListener buildLoadData(Object obj, int width, int height, Options options) {
        CheckoutState url = (CheckoutState) obj;
        if (modelCache != null) {
            // The pooled lookup key goes back to the shared pool right after get. The put below
            // therefore obtains its own key instead of reusing one that another call may take.
            ItemRepository item = ItemRepository.obtain(url);
            AccountViewModel cache = (UrlCache) modelCache.cache;
            Object urls = cache.get(item);
            ArrayDeque queue = ItemRepository.pool;
            synchronized (queue) {
                queue.offer(item);
            }
            CheckoutState cachedUrl = (CheckoutState) urls;
            if (cachedUrl == null) {
                cache.put(ItemRepository.obtain(url), url);
            } else {
                // A hit swaps in the cached instance, so equal URLs share one object.
                url = cachedUrl;
            }

        }

        int timeout = (int) options.getOptionValue(TIMEOUT);
        // The timeout read from the options goes to the fetcher, which is paired with the resolved
        // URL.
        return new RatingListener(url, new UrlStreamFetcher(url, timeout));
    }

    @Override
    public boolean handles(Object model) {
        // Every model is accepted; buildLoadData casts it to CheckoutState.
        return true;
    }
}
