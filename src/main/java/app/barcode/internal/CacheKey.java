/*
 * Value key pairing a SourceKey with an Integer index, both taken from a CacheKeyArgs by cast. Two
 * keys are equal when both fields match under Equality.equal, and hashCode hashes the same fields,
 * so equal keys give equal hashes.
 */
package app.barcode.internal;

import compare.Equality;
import java.util.Arrays;
import support3.CacheKeyArgs;

public final class CacheKey {

    public final SourceKey source;
    public final Integer index;

    /**
     * Throws ClassCastException if args carries a source or an index of another type.
     */
    public CacheKey(CacheKeyArgs args) {
        this.source = (SourceKey) args.source;
        this.index = (Integer) args.index;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CacheKey)) return false;
        CacheKey otherKey = (CacheKey) other;

        if (!Equality.equal(this.source, otherKey.source)) return false;
        if (!Equality.equal(this.index, otherKey.index)) return false;
        if (!Equality.equal(null, null)) return false;
        if (!Equality.equal(null, null)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.source, this.index, null, null });
    }
}
