/*
 * Transforms a Resource to an output size and, being a Key, also adds itself to the disk-cache
 * digest.
 */
package app.imaging;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
