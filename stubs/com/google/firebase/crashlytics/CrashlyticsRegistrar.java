// Stand-in for com.google.firebase.crashlytics.CrashlyticsRegistrar of Firebase Crashlytics
// (com.google.firebase:firebase-crashlytics), which has no served version here. FirebaseApp finds
// it through the component discovery service's meta-data and asks it for FirebaseCrashlytics, which
// FirebaseApp.get(FirebaseCrashlytics.class) then hands out, one per app.
package com.google.firebase.crashlytics;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class CrashlyticsRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(FirebaseCrashlytics.class)
                        .name("fire-cls")
                        .factory(container -> new FirebaseCrashlytics())
                        .build());
    }
}
