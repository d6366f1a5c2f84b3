/*
 * Hands out one TransportBackend per backend name. On first request it builds the backend from a
 * factory looked up by that name, using the shared context and clocks, and caches it.
 */
package transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;
import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public final class BackendRegistry {
    public final HashMap backendCache;
    public final BackendFactoryProvider factoryRegistry;
    public final BackendDependencies dependencies;

    public BackendRegistry(Context context, BackendDependencies backendDependencies) {
        BackendFactoryProvider registry = new BackendFactoryProvider(context);
        this.backendCache = new HashMap();
        this.factoryRegistry = registry;
        this.dependencies = backendDependencies;
    }

    /**
     * Synchronized, so two callers asking for the same name at once cannot both create and cache a
     * backend. A name with no factory returns null and is not cached, so the lookup repeats on
     * every later call.
     */
    public synchronized TransportBackend getOrCreateBackend(String str) {
        if (this.backendCache.containsKey(str)) {
            return (TransportBackend) this.backendCache.get(str);
        }
        BackendFactory factory = this.factoryRegistry.get(str);
        if (factory == null) {
            return null;
        }
        BackendDependencies backendDependencies = this.dependencies;
        // The requested name travels in the CreationContext together with the context and both
        // clocks.
        TransportBackend backend = factory.create(CreationContext.create(backendDependencies.applicationContext, backendDependencies.wallClock, backendDependencies.monotonicClock, str));
        this.backendCache.put(str, backend);
        return backend;
    }
}
