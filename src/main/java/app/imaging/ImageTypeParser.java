/*
 * Reads image headers to find an image's type from a buffer or a stream, and its orientation from
 * a stream.
 */
package app.imaging;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageTypeParser {
    ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getTypeFromStream(InputStream is) throws IOException;

    /**
     * The ArrayPool is passed in so an implementation can borrow scratch arrays instead of
     * allocating its own.
     */
    int getOrientation(InputStream is, ArrayPool arrayPool) throws IOException;
}
