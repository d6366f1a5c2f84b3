/*
 * Reports local and remote version numbers for an artifact id.
 */
package app.dynamite;

import android.content.Context;

public interface DynamiteVersionSource {
    int getLocalVersion(Context context, String artifactId);
    int getRemoteVersion(Context context, String artifactId, boolean forceRefresh);
}
