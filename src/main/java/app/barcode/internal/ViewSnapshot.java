/*
 * Holds immutable view state copied from a LazyViewModel, with equality and hashing over the same
 * five fields: config, enabled, source, first and second.
 */
package app.barcode.internal;

import java.util.Arrays;

import common.Equality;
import model.LazyViewModel;

public final class ViewSnapshot {
    public final SearchToolbarBinding config;
    public final SnapshotSource source;
    public final SnapshotValue first;
    public final SnapshotValue second;
    public final Boolean enabled;

    /**
     * Each builder field is cast, so a value of the wrong type throws ClassCastException, while
     * null values pass through unchanged.
     */
    public ViewSnapshot(LazyViewModel builder) {
        this.config = (SearchToolbarBinding) builder.config;
        this.enabled = (Boolean) builder.enabled;
        this.source = (SnapshotSource) builder.source;
        this.first = (SnapshotValue) builder.first;
        this.second = (SnapshotValue) builder.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ViewSnapshot)) return false;
        ViewSnapshot viewSnapshot = (ViewSnapshot) obj;
        return Equality.equal(this.config, viewSnapshot.config) && Equality.equal(null, null) && Equality.equal(this.enabled, viewSnapshot.enabled) && Equality.equal(null, null) && Equality.equal(this.source, viewSnapshot.source) && Equality.equal(this.first, viewSnapshot.first) && Equality.equal(this.second, viewSnapshot.second);
    }

    @Override
    public final int hashCode() {
        // Slots follow the order of the equals comparisons, with fixed nulls at slots 1 and 3. A
        // field added to equals needs a slot here too, or equal snapshots could hash differently.
        Object[] values = new Object[7];
        SnapshotValue firstValue = this.first;
        SnapshotValue secondValue = this.second;
        values[0] = this.config;
        values[1] = null;
        values[2] = this.enabled;
        values[3] = null;
        values[4] = this.source;
        values[5] = firstValue;
        values[6] = secondValue;
        return Arrays.hashCode(values);
    }
}
