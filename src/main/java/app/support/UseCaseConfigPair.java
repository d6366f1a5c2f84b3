/*
 * Holds two mutable use-case configs side by side; both start null.
 */
package app.support;

import androidx.camera.core.impl.UseCaseConfig;

public final class UseCaseConfigPair {
    public UseCaseConfig primary;
    public UseCaseConfig secondary;
}
