/*
 * Base activity that connects the app-switcher screen to Hilt. The constructor registers an
 * ActivityInjector, given this activity and 0, to run once the context is available.
 * getComponentManager lazily builds the single ActivityComponentManager used by both
 * generatedComponent and onCreate, and the view-model factory is wrapped by Hilt's activity
 * factory. onCreate binds the saved-state holder and onDestroy clears it.
 */
package com.selsanex.ui.activities.appswitcher;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.background.ActivityInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_AppSwitcherActivity extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder componentHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AppSwitcherActivity() {
        // The listener fires during ComponentActivity's onCreate, so it runs before this class's
        // onCreate continues past super.
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on componentLock; the volatile field lets the unlocked check see
        // a finished manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only applies when the Application is itself a Hilt component manager; otherwise
        // componentHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.componentHolder = holder;
            // An invalid holder is given this activity's default creation extras.
            if (holder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentHolder;
        // Null when onCreate skipped the holder, so there is nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }
}
