/*
 * Base fragment that sets up dependency injection through a Hilt component manager when it is
 * attached. Both onAttach overloads create the context wrapper once through inject() and then,
 * guarded by the injected flag, touch the generated component a single time. getContext returns
 * that wrapper, and the layout inflater is cloned onto a new wrapper. generatedComponent builds
 * its FragmentComponentManager lazily under a lock.
 */
package app.selsanex.util;

import app.barcode.internal.ArgumentChecks;
import app.barcode.internal.ContextUtils;
import app.barcode.internal.FragmentViewModelHelper;
import components.GeneratedComponentHolder;
import app.navigation.BackNavigationFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.barcode.internal.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltFragmentBase extends BackNavigationFragment implements GeneratedComponentHolder {
    /** Context wrapper handed out by getContext(). */
    public FragmentContextWrapper componentManager;

    /**
     * Records whether the context present at the first inject() was a Hilt context; getContext
     * consults it once the fragment has no base context.
     */
    public boolean contextAvailable;

    /** Used to keep a single component instance per Fragment. */
    public volatile FragmentComponentManager generatedComponentManager;

    /** Lock to prevent multiple component instances. */
    public final Object lock = new Object();

    /** Whether injection has already run. */
    public boolean injected = false;

    @Override
    public final void onAttach(final Activity activity) {
        // Marks the super call as done through the deprecated Activity overload, which only sets that flag.
        super.onAttach(activity);

        FragmentContextWrapper wrapper = this.componentManager;
        // The check passes on the first attach, when there is no wrapper yet, or when the existing
        // wrapper's activity is this same activity.
        ArgumentChecks.checkArgument(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        // inject() creates the wrapper only on the first attach, so later attaches keep that first
        // wrapper.
        inject();

        // The flag makes the component step run on the first attach only, whichever overload is
        // called first.
        if (!this.injected) {
            this.injected = true;
            // Only the component and the fragment type are checked; nothing is set.
            SavedSearchComponent component = (SavedSearchComponent) this.generatedComponent();
            SavedSearchFragment2 fragment = (SavedSearchFragment2) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);

        inject();

        if (!this.injected) {
            this.injected = true;
            // Only the component and the fragment type are checked; nothing is set.
            SavedSearchComponent component = (SavedSearchComponent) this.generatedComponent();
            SavedSearchFragment2 fragment = (SavedSearchFragment2) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext gives an inflater whose views get a new FragmentContextWrapper, built
        // from the parent inflater and this fragment, as their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock keeps two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to FragmentViewModelHelper.wrap together with this
        // fragment.
        return FragmentViewModelHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The wrapper is built around the fragment's current base context only when none exists,
        // so repeated calls keep one wrapper.
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextAvailable = ContextUtils.hasHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and no recorded Hilt context, null is returned as a plain fragment
        // would return it; otherwise the wrapper is made if needed and returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        inject();
        return this.componentManager;
    }
}
