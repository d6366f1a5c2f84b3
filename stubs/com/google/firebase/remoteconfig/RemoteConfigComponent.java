// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent of Firebase Remote Config
// (com.google.firebase:firebase-config), which has no served version here. It holds only what the
// tree calls: get(namespace), which hands out one FirebaseRemoteConfig per namespace.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {

    /** The namespace of the default instance. */
    public static final String DEFAULT_NAMESPACE = "firebase";

    private final Map<String, FirebaseRemoteConfig> instances = new HashMap<>();

    /** Made by whatever registers the component (the library's FirebaseApp component registrar). */
    public RemoteConfigComponent() {
    }

    /** Returns the instance for the namespace, made on the first request and kept afterwards. */
    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig instance = instances.get(namespace);
        if (instance == null) {
            instance = new FirebaseRemoteConfig(namespace);
            instances.put(namespace, instance);
        }
        return instance;
    }
}
