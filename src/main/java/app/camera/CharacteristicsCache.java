/*
 * Lookup and insert both happen while holding the lock on the map, so concurrent first requests
 * for one camera id build a single holder. The manager call also runs inside that lock.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.util.ArrayMap;

// Cache for CharacteristicsHolder so we only build the holder
// for each cameraId once.
public final class CharacteristicsCache {
    public final CameraManagerBase manager;
    /**
     * 4 is only the initial capacity; the map grows past it as more camera ids are requested.
     */
    public final ArrayMap cache = new ArrayMap<>(4);

    public CharacteristicsCache(CameraManagerBase manager) {
        this.manager = manager;
    }

    public final CharacteristicsHolder getOrCreateCharacteristics(String aCameraId) throws CameraWrapperException {
        synchronized (this.cache) {
            CharacteristicsHolder characteristicsHolder = (CharacteristicsHolder)this.cache.get(aCameraId);
            if (characteristicsHolder == null) {
                // If this throws, nothing is stored, so the next request for the same id tries
                // again.
                CameraCharacteristics cameraCharacteristics = this.manager.getCameraCharacteristics2(aCameraId);
                characteristicsHolder = new CharacteristicsHolder(cameraCharacteristics);
                this.cache.put(aCameraId, characteristicsHolder);
            }
            return characteristicsHolder;
        }
    }
}
