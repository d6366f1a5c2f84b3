// Stand-in for com.google.firebase.remoteconfig.RemoteConfigRegistrar of Firebase Remote Config
// (com.google.firebase:firebase-config), which has no served version here. FirebaseApp finds it
// through the component discovery service's meta-data and asks it for the RemoteConfigComponent,
// which FirebaseApp.get(RemoteConfigComponent.class) then hands out, one per app.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(RemoteConfigComponent.class)
                        .name("fire-rc")
                        .factory(container -> new RemoteConfigComponent())
                        .build());
    }
}
