/*
 * Dependency-injection base for a bottom-sheet fragment: on attach it wraps the fragment's
 * context, lazily builds the Dagger Hilt component manager, and injects dependencies once.
 * onAttach always runs ensureComponentManager before injectFragment, because injection needs the
 * component, and getContext hands out the wrapped context from the same ensure step. The fragment
 * component manager is shared state guarded by a lock.
 */
package app.shelf;

import app.barcode.internal.ArgumentChecks;
import app.barcode.internal.ContextUtils;
import app.barcode.internal.FragmentViewModelHelper;

import app.di.ViewModelCImpl;

import components.GeneratedComponentHolder;

import app.navigation.BackNavigationFragment;

import app.storage.SharedPreferenceStorage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.barcode.internal.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltFragment extends BackNavigationFragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Rejects a reattach to a different activity than the one the existing context wrapper
        // belongs to; a first attach has no wrapper yet and passes.
        ArgumentChecks.checkArgument(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layouts inflated by this fragment get the wrapped context, so views can reach the same
        // component.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            // Double-checked locking: the second null test inside the lock stops two threads from
            // each creating a manager.
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelHelper.createViewModelStore(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Created only once; later calls keep the first wrapper even if the base context
            // changes.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextUtils.isHiltContext(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag is set before injecting so attaching again does not inject a second time.
        if (!this.injected) {
            this.injected = true;
            // These casts assume this instance is an AvailabilityBottomSheetFragment and its
            // component a ViewModelCImpl; any other subclass or component fails with
            // ClassCastException.
            AvailabilityBottomSheetFragmentInjector injector = (AvailabilityBottomSheetFragmentInjector) generatedComponent();
            AvailabilityBottomSheetFragment availabilityBottomSheetFragment = (AvailabilityBottomSheetFragment) this;
            SharedPreferenceStorage sharedPreferenceStorage = (SharedPreferenceStorage) ((ViewModelCImpl) injector).appComponent.sharedPreferenceStorageProvider.get();
            availabilityBottomSheetFragment.styleHolder = sharedPreferenceStorage;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with a base context that was not a Hilt context;
        // otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
