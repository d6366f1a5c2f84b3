/*
 * Gives MembersFragment its Hilt wiring and its one injected field. On attach the host context is
 * wrapped, and inject builds the fragment component and casts it to ViewModelCImpl. It then sets
 * the subclass's navigator from a value that DaggerAppComponent.createAppSession makes from that
 * component's app component. The component manager is created once under componentLock, and the
 * injected flag limits injection to one pass per instance.
 */
package com.selsanex.ui.fragments.consortiamembers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.DaggerAppComponent;
import app.di.ViewModelCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of MembersFragment (@AndroidEntryPoint): wraps the context, builds the fragment component once,
 * serves Hilt's view model factory and fills the injected navigator from the app component.
 */
public abstract class Hilt_MembersFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject, so navigator is assigned once even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // If the fragment was never attached, or is detached with the get-context fix active, this
        // returns null, as a plain fragment would.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context tied to this fragment, so they can reach
        // its component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the component; any other is left to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The cast to MembersFragment means this base serves only that subclass. navigator is
            // set before onAttach returns, so the fragment can use it from onCreate on.
            ViewModelCImpl component = (ViewModelCImpl) generatedComponent();
            ((MembersFragment) this).navigator = DaggerAppComponent.createAppSession(component.appComponent);
        }
    }
}
