package com.selsanex.ui.activities.onboarding;

import hilt.GeneratedComponentHolder;

import app.barcode.internal.FragmentViewModelHelper;

import app.background.ActivityInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.a0_2;

import dagger.hilt.android.internal.managers.b_2;
import dagger.hilt.android.internal.managers.h_2;

/**
 * Base activity that owns this screen's component holder; the subclass supplies the UI, this class
 * supplies injection wiring.
 */
public abstract class Hilt_OnboardingActivity extends AppCompatActivity implements GeneratedComponentHolder {
    public final Object componentLock;
    public h_2 componentManager;
    public volatile b_2 lazyComponentManager;
    public boolean injected;

    public Hilt_OnboardingActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The injector is registered in the constructor so it runs before any lifecycle callback
        // needs injected fields.
        this.m(new ActivityInjector(this, 4));
    }

    public final b_2 getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside stops two threads building two managers.
        if (this.lazyComponentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.lazyComponentManager == null) {
                    this.lazyComponentManager = new b_2((Activity)this);
                }
            }
        }
        return this.lazyComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().f();
    }

    @Override
    public final a0_2 g() {
        return FragmentViewModelHelper.wrap(this, super.g());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application that holds a generated component can provide one; otherwise no
        // manager is kept and onDestroy finds null.
        if (this.getApplication() instanceof GeneratedComponentHolder) {
            this.componentManager = this.getComponentManager().b();
            if (this.componentManager.a()) {
                this.componentManager.a = this.h();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing the stored reference after destroy stops the manager from holding onto this
        // activity's state.
        super.onDestroy();
        final h_2 componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.a = null;
        }
    }
}
