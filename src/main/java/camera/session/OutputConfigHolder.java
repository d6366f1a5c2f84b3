/*
 * Keeps one output's configuration inside an ObjectWrapper, built either straight from a Surface
 * or from a wrapper made elsewhere; equality and hash go to the wrapper and so to the
 * configuration.
 */
package camera.session;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class OutputConfigHolder {
    public final ObjectWrapper wrapper;

    public OutputConfigHolder(final Surface surface) {
        // A holder made from a Surface wraps a new OutputConfiguration for that surface.
        this.wrapper = new ObjectWrapper(new OutputConfiguration(surface));
    }

    public OutputConfigHolder(final ObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final boolean equals(final Object object) {
        if (!(object instanceof OutputConfigHolder)) {
            return false;
        }
        return this.wrapper.equals(((OutputConfigHolder) object).wrapper);
    }

    @Override
    public final int hashCode() {
        return this.wrapper.hashCode();
    }
}
