/*
 * Wraps one CameraCharacteristics and memoizes each key's value in a HashMap guarded by the
 * holder's own lock, so concurrent callers see one stored value per key.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;

import wrappers.ValueWrapper;

public final class CharacteristicsHolder {
    public final ValueWrapper holder;
    public final HashMap cache = new HashMap<>();

    public CharacteristicsHolder(CameraCharacteristics cameraCharacteristics) {
        this.holder = new ValueWrapper(1, cameraCharacteristics);
    }

    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        Object characteristic;
        synchronized (this) {
            characteristic = this.cache.get(key);
            if (characteristic == null) {
                characteristic = ((CameraCharacteristics)this.holder.value).get(key);
                // Null results are not stored, so a key the camera does not report is queried
                // again on every call.
                if (characteristic != null) {
                    this.cache.put(key, characteristic);
                }
            }
        }
        return characteristic;
    }
}
