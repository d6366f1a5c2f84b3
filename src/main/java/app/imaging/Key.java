/*
 * Contract for values that feed a disk-cache digest and act as map keys; Options and
 * Transformation both take part in it.
 */
package app.imaging;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    /**
     * UTF-8 is the charset Options uses to turn each option's key string into digest bytes.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    boolean equals(Object obj);

    int hashCode();
}
