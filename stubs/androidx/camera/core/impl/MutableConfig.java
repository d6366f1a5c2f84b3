// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: a config whose
// options can be set.
package androidx.camera.core.impl;

public interface MutableConfig extends Config {

    /** Sets the option to the value, replacing any value it held. */
    <ValueT> void insertOption(Config.Option<ValueT> id, ValueT value);
}
