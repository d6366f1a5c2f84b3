/*
 * Base activity that connects the library-members selection screen to Hilt. The constructor
 * registers an ActivityInjector, given this activity and 2, to run when the context becomes
 * available. getComponentManager lazily builds one ActivityComponentManager, which
 * generatedComponent delegates to and onCreate asks for the saved-state holder. The default
 * view-model factory is wrapped by Hilt's activity factory, and onDestroy clears the holder.
 */
package com.selsanex.ui.activities.mironix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.background.ActivityInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_LibraryMembersSelectionActivity extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder componentHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LibraryMembersSelectionActivity() {
        // ComponentActivity's onCreate dispatches this listener, so it runs before this class's
        // onCreate body continues.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    public final ActivityComponentManager getComponentManager() {
        // Checked once without the lock and again under componentLock, so concurrent callers share
        // one manager.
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
        // Keeps the superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the Application is not a Hilt component manager, which leaves
        // componentHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.componentHolder = holder;
            // An invalid holder receives this activity's default creation extras.
            if (holder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentHolder;
        // The null check covers the case where onCreate never set a holder.
        if (holder != null) {
            holder.clear();
        }
    }
}
