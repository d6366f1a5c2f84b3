/*
 * Decodes a source into a Resource sized to the given width and height; handles reports whether a
 * source and its Options suit this decoder.
 */
package app.imaging;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
