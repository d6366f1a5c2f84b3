/*
 * Contract for loading a module by artifact id, given a version source.
 */
package app.dynamite;

import android.content.Context;

import app.support3.ModuleLoadResult;

public interface DynamiteModuleLoader {
    public ModuleLoadResult loadModule(Context context, String artifactId,DynamiteVersionSource versionSource);
}
