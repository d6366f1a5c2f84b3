package app.tracing;

import java.io.File;

/**
 * The directory under which crash reporting keeps its files, such as its cached settings.
 */
public final class CrashlyticsFileStore {
    public final File rootDir;

    public CrashlyticsFileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
