/*
 * Base activity that hooks the registration screen into Hilt's dependency graph. An
 * ActivityInjector is registered in the constructor and runs when the activity first has a
 * context. getComponentManager creates one ActivityComponentManager on first use;
 * generatedComponent and onCreate both read it. onCreate keeps its SavedStateHandleHolder until
 * onDestroy clears it. The default view-model factory is wrapped by Hilt's activity factory.
 */
package com.selsanex.ui.activities.registration;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.background.ActivityInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_RegistrationActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Monitor held only while lazyComponentManager is first created.
     */
    public final Object componentLock;
    public SavedStateHandleHolder componentManager;
    /**
     * Volatile because getComponentManager reads it outside the lock; without this a thread could
     * see a half-built manager.
     */
    public volatile ActivityComponentManager lazyComponentManager;
    public boolean injected;

    public Hilt_RegistrationActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener fires from within ComponentActivity.onCreate, so fields are injected by the
        // time super.onCreate returns.
        this.addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    /**
     * The first null check avoids locking on every call, and the second one, inside the lock,
     * keeps a race from producing two managers.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.lazyComponentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.lazyComponentManager == null) {
                    this.lazyComponentManager = new ActivityComponentManager((Activity)this);
                }
            }
        }
        return this.lazyComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application is not a Hilt component holder, leaving componentManager
        // null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.componentManager = this.getComponentManager().getSavedStateHandleHolder();
            // An invalid holder gets the default creation extras so saved-state handles can still
            // be built for view models.
            if (this.componentManager.isInvalid()) {
                this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not set up the holder, in which case there is nothing to clear.
        final SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
