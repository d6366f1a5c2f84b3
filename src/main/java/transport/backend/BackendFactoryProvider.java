package transport.backend;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the backend factories declared in the manifest: each meta-data entry of the
 * TransportBackendDiscovery service named "backend:" plus a factory class lists, as its value, the
 * comma-separated backend names that class serves. The declarations are read once, on the first
 * lookup.
 */
public final class BackendFactoryProvider {
    private static final String BACKEND_KEY_PREFIX = "backend:";

    private final Context applicationContext;
    private Map<String, String> backendProviders;

    public BackendFactoryProvider(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * A new factory for the backend name, or null when no class declares it or the class can't be
     * made.
     */
    public BackendFactory get(String name) {
        String className = getBackendProviders().get(name);
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className).asSubclass(BackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
            return null;
        }
    }

    private Map<String, String> getBackendProviders() {
        if (this.backendProviders == null) {
            this.backendProviders = discover(this.applicationContext);
        }
        return this.backendProviders;
    }

    private static Map<String, String> discover(Context context) {
        Bundle metadata = getMetadata(context);
        if (metadata == null) {
            return Collections.emptyMap();
        }
        Map<String, String> providers = new HashMap<>();
        for (String key : metadata.keySet()) {
            Object value = metadata.get(key);
            if (value instanceof String && key.startsWith(BACKEND_KEY_PREFIX)) {
                for (String backendName : ((String) value).split(",", -1)) {
                    String trimmed = backendName.trim();
                    if (!trimmed.isEmpty()) {
                        providers.put(trimmed, key.substring(BACKEND_KEY_PREFIX.length()));
                    }
                }
            }
        }
        return providers;
    }

    private static Bundle getMetadata(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            ServiceInfo serviceInfo = packageManager.getServiceInfo(
                    new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
            return serviceInfo == null ? null : serviceInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
