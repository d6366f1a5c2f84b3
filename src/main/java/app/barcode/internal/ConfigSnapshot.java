/*
 * Copies five loosely typed fields of a LazyViewModel into typed final fields: owner becomes the
 * Long timestamp, source the status binding, and handle, extra and items the three Boolean flags.
 */
package app.barcode.internal;

import app.support4.LazyViewModel;

public final class ConfigSnapshot {
    public final Boolean active;
    public final Boolean archived;
    public final Boolean pinned;
    public final SearchToolbarBinding status;
    public final Long timestamp;

    /**
     * Each cast throws ClassCastException when the stored object has another type, but null values
     * pass through unchanged.
     */
    public ConfigSnapshot(LazyViewModel lazyViewModel) {
        this.timestamp = (Long) lazyViewModel.owner;
        this.status = (SearchToolbarBinding) lazyViewModel.source;
        this.active = (Boolean) lazyViewModel.handle;
        this.pinned = (Boolean) lazyViewModel.extra;
        this.archived = (Boolean) lazyViewModel.items;
    }
}
