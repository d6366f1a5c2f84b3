package app.common;

import common.RootDetectionUtility;

/**
 * The root detection utility the component builds for the splash view model.
 */
public final class LibraryHelper implements RootDetectionUtility {
}
