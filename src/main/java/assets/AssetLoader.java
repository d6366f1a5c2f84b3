package assets;

import android.content.Context;

/**
 * Holds the application context for a reader that the application component builds on it; kind
 * tells which one (3: the feedback screen's device information, 5: AssetSettingsProvider, which
 * opens settings.json from the context's assets).
 */
public final class AssetLoader {
    public final Context context;
    public final int kind;

    public AssetLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
