/*
 * Holds one object that is read back as an OutputConfiguration: getValue checks the type, and two
 * wrappers are equal when their values are.
 */
package camera.session;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

import utils.Preconditions;

public final class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(final Object value) {
        this.value = value;
    }

    public final Object getValue() {
        final Object obj = this.value;
        // A value of any other type fails this check, so nothing but an OutputConfiguration is
        // ever returned.
        Preconditions.checkArgument(obj instanceof OutputConfiguration);
        return obj;
    }

    @Override
    public final boolean equals(final Object object) {
        if (!(object instanceof ObjectWrapper)) {
            return false;
        }
        return Objects.equals(this.value, ((ObjectWrapper) object).value);
    }

    @Override
    public final int hashCode() {
        // The value must be non-null here, though equals takes null through Objects.equals.
        return this.value.hashCode();
    }
}
