// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: a mutable config
// kept in a map, in insertion order.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptionsBundle implements MutableConfig {
    private final Map<Config.Option<?>, Object> mOptions = new LinkedHashMap<>();

    private MutableOptionsBundle() {
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    @Override
    public <ValueT> void insertOption(Config.Option<ValueT> id, ValueT value) {
        mOptions.put(id, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOption(Config.Option<ValueT> id, ValueT valueIfMissing) {
        // A key present with a null value counts as set, so null is returned for it.
        return mOptions.containsKey(id) ? (ValueT) mOptions.get(id) : valueIfMissing;
    }
}
