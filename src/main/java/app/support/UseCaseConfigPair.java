package app.support;

import androidx.camera.core.impl.Z_2;

/**
 * Mutable pair of configs; either field may be null.
 */
public final class UseCaseConfigPair {
    public Z_2 primary;
    public Z_2 secondary;
}
