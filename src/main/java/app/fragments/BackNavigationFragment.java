/*
 * Gives the sheet a Hilt fragment component. The component manager is created lazily on first
 * request. The fragment's context and layout inflater are wrapped so that views and injection can
 * reach the component. The default view-model factory is wrapped so that view models come from
 * Hilt.
 */
package app.fragments;

import app.barcode.internal.ArgumentChecks;
import app.barcode.internal.ContextUtils;
import app.barcode.internal.FragmentViewModelHelper;
import app.barcode.internal.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import components.GeneratedComponentHolder;

/**
 * Hilt base of the save-search sheet (app.search.sheet.SearchSheetFragment): the app's bottom sheet with the
 * fragment component, so that its view models come from Hilt's factory. The sheet injects no members.
 */
public abstract class BackNavigationFragment extends app.navigation.BackNavigationFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean contextInitialized;
    public volatile FragmentComponentManager fragmentComponentManager;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A retained fragment re-attached to another activity would still hold a wrapper for the
        // old one. So a second attach with a different activity fails this check.
        ArgumentChecks.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the unlocked read skip the lock
        // once the manager is set. The second check under componentLock stops two threads from
        // each creating a manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelHelper.wrapViewModelStore(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Runs only once, so later attaches reuse the first wrapper. contextInitialized records
        // whether the base context is a Hilt context.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextInitialized is false. Once
        // that flag is true, the wrapper is returned even without a host context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }
}
