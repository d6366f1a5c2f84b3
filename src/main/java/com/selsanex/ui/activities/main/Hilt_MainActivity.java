/*
 * Base activity that connects the main screen to Hilt. The constructor registers an
 * ActivityInjector, given this activity and 3, as a context-available listener.
 * getComponentManager lazily creates one ActivityComponentManager that generatedComponent and
 * onCreate both rely on, and Hilt's activity factory wraps the default view-model factory.
 * onCreate binds the saved-state holder and onDestroy clears it.
 */
package com.selsanex.ui.activities.main;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.background.ActivityInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder componentHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Runs inside ComponentActivity's onCreate, once the context is attached and before the
        // rest of this class's onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked read avoids locking after setup, and the re-check under componentLock keeps
        // the manager single.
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
        // Falls back to the superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is bound only in a Hilt application; otherwise it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.componentHolder = holder;
            // Supplies the default creation extras when the holder reports itself invalid.
            if (holder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unlike the other activity bases, onDestroy here is not final, so a subclass override
        // must call super to keep the holder cleared.
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
