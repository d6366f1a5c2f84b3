package transport.backend;

import android.content.Context;

/**
 * Builds a new BackendRegistry, with an empty cache, on every get(). Callers that need a shared
 * cache must keep the first instance.
 */
public final class BackendRegistryProvider implements H7.a_2 {
    public final H7.a_2 contextProvider;
    public final H7.a_2 dependenciesProvider;

    public BackendRegistryProvider(d4.c_2 contextProvider, BackendDependenciesProvider dependenciesProvider) {
        this.contextProvider = contextProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public Object get() {
        return new BackendRegistry((Context) this.contextProvider.get(), (BackendDependencies) this.dependenciesProvider.get());
    }
}
