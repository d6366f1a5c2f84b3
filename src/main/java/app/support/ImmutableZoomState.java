/*
 * Holds a fixed snapshot of a zoom ratio, its maximum and minimum, and a linear zoom value, with
 * value equality, a matching hash and readable text.
 */
package app.support;

public final class ImmutableZoomState {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableZoomState) {
            ImmutableZoomState other = (ImmutableZoomState) obj;
            // The floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f
            // differ (bits 0 versus 0x80000000). All four fields must match.
            return Float.floatToIntBits(this.zoomRatio) != Float.floatToIntBits(other.zoomRatio)
                    || Float.floatToIntBits(this.maxZoomRatio) != Float.floatToIntBits(other.maxZoomRatio)
                    || Float.floatToIntBits(this.minZoomRatio) != Float.floatToIntBits(other.minZoomRatio)
                    || Float.floatToIntBits(this.linearZoom) != Float.floatToIntBits(other.linearZoom) ? false : result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, each step an xor followed by a multiply by
        // 1000003. Objects that are equal by the bitwise rule above get equal hashes, and swapping
        // two field values usually changes the result.
        return ((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003 ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003 ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImmutableZoomState{zoomRatio=");
        sb.append(this.zoomRatio);
        sb.append(", maxZoomRatio=");
        sb.append(this.maxZoomRatio);
        sb.append(", minZoomRatio=");
        sb.append(this.minZoomRatio);
        sb.append(", linearZoom=");
        sb.append(this.linearZoom);
        sb.append("}");
        return sb.toString();
    }
}
