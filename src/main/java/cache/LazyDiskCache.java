/*
 * Creates a disk cache on its first request and then keeps it, using double-checked locking on a
 * volatile field so that concurrent callers share one instance. The directory is the context's
 * cache directory, or a named subfolder of it when dirName is set. If that directory cannot be
 * made or found, a SettingsCache(1) is stored in its place.
 */
package cache;

import app.diskcache.ActionFactory;
import app.diskcache.CacheConfig;
import app.diskcache.DiskCache;
import app.diskcache.FileCache;
import app.fallback.SettingsCache;

import android.content.Context;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LazyDiskCache {
    public final Object source;
    public volatile Object cache;

    // Created on first use; falls back to a default cache when no usable cache directory exists.
    public DiskCache getCache() {
        // Once the cache is set, this check skips the lock, and the volatile field makes the
        // stored instance visible to other threads.
        if ((DiskCache) this.cache == null) {
            synchronized (this) {
                Object obj = null;
                // Checked again inside the lock, so a thread that waited does not build a second
                // cache.
                if ((DiskCache) this.cache == null) {
                    ActionFactory dispatcher = (ActionFactory) this.source;
                    CacheConfig config = (CacheConfig) dispatcher.config;
                    File cacheDir = ((Context) config.context).getCacheDir();
                    if (cacheDir == null) {
                        cacheDir = null;
                    } else if (config.dirName != null) {
                        cacheDir = new File(cacheDir, (String) config.dirName);
                    }
                    // mkdirs returns false for a directory that already exists, so that case is
                    // checked separately.
                    if (cacheDir != null && (cacheDir.mkdirs() || (cacheDir.exists() && cacheDir.isDirectory()))) {
                        obj = new FileCache(cacheDir);
                    }
                    this.cache = obj;
                }
                // When the directory step yields no cache, the fallback is stored, so later calls
                // return it without trying the directory again.
                if ((DiskCache) this.cache == null) {
                    this.cache = new SettingsCache(1);
                }
            }
        }
        return (DiskCache) this.cache;
    }

    public LazyDiskCache() {
        this.source = new CopyOnWriteArraySet();
    }

    public LazyDiskCache(ActionFactory track) {
        this.source = track;
    }
}
