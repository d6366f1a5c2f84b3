package common;

/**
 * The root check the splash view model is built with; the view model runs the checks itself.
 */
public interface RootDetectionUtility {
}
