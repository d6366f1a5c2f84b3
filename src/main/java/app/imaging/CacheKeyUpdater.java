/*
 * Defines the callback that folds one option's encoded key and its value into a disk-cache digest.
 */
package app.imaging;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
