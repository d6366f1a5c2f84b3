package com.selsanex;

import app.di.AppComponent;
import app.ui2.ValueHolder;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base application that owns the application component; the subclass supplies the app, this class
 * supplies injection wiring.
 */
public abstract class Hilt_BiblioApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    // The component is built on the first request, from the modules the supplier creates with this
    // application as the context.
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ValueHolder(0, this));

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before the subclass's onCreate body, so its injected fields are set there.
        if (!this.injected) {
            this.injected = true;
            ((AppComponent) this.generatedComponent()).injectBiblioApplication((BiblioApplication) this);
        }
        super.onCreate();
    }
}
