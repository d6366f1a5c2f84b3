/*
 * Adds to file encoding the choice of an EncodeStrategy, picked from the given Options.
 */
package app.imaging;

public interface EncodeStrategyProvider extends FileEncoder {
    EncodeStrategy getEncodeStrategy(Options options);
}
