/*
 * Gets the Remote Config instance for the "firebase" namespace from the default Firebase app, sets
 * a two-second minimum fetch interval, and starts a fetch-and-activate before returning the
 * instance.
 */
package config;

import dagger.internal.Provider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public abstract class RemoteConfigProvider implements Provider {

    public static FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).get("firebase");
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setMinimumFetchIntervalInSeconds(2L);
        FirebaseRemoteConfigSettings settings = builder.build();
        remoteConfig.setConfigSettingsAsync(settings);
        // Neither this call nor the settings update is awaited, so the caller gets the instance at
        // once and may read values from before this fetch is activated.
        remoteConfig.fetchAndActivate();
        return remoteConfig;
    }
}
