// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: the tags carried
// along with a capture request and its result.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.Map;

public class TagBundle {
    private static final TagBundle EMPTY = new TagBundle(Collections.emptyMap());

    protected final Map<String, Object> mTagMap;

    protected TagBundle(Map<String, Object> tagMap) {
        mTagMap = tagMap;
    }

    public static TagBundle emptyBundle() {
        return EMPTY;
    }

    /** The tag under the key, or null. */
    public Object getTag(String key) {
        return mTagMap.get(key);
    }
}
