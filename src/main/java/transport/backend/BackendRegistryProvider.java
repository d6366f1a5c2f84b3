/*
 * Builds a new BackendRegistry on each get(), so every result starts with its own empty cache. The
 * dependencies provider must use switchId 0, because any other id yields an object the
 * BackendDependencies cast rejects.
 */
package transport.backend;

import android.content.Context;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;

public final class BackendRegistryProvider implements Provider {
    public final Provider contextProvider;
    public final Provider dependenciesProvider;

    public BackendRegistryProvider(InstanceFactory contextProvider, BackendDependenciesProvider dependenciesProvider) {
        this.contextProvider = contextProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public Object get() {
        return new BackendRegistry((Context) this.contextProvider.get(), (BackendDependencies) this.dependenciesProvider.get());
    }
}
