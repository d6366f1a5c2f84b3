/*
 * Supplies Hilt dependency wiring to a dialog fragment. onAttach builds a component context
 * wrapper and marks the fragment injected once, and generatedComponent lazily creates the
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out that wrapper, so inflated
 * views and callers see the component context. The variant field is switched on, but every switch
 * here has only a default branch, so all variants take the same path. ensureComponent must run
 * before getContext can return the wrapper; both onAttach overloads and getContext call it.
 */
package app.search.filter;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;




import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// The filter fragment's Hilt base (variant 0). The settings web view (1) and manual checkout dialog
// variants are in app.search.filter.screen.BaseHiltFragment.
public abstract class BaseHiltFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager {

    /**
     * Created once by ensureComponent from the base context; null until the first attach or
     * getContext call.
     */
    public ContextWrapper componentContextWrapper;
    public boolean contextAvailable;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set on the first onAttach so the injection step runs once, even if both overloads run or the
     * fragment attaches again.
     */
    public boolean injected = false;

    public final int variant;

    public BaseHiltFragment(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (this.variant) {
            default: {
                super.onAttach(activity);
                ContextWrapper componentContext = componentContextWrapper;
                // A retained fragment reattached to a different activity would keep a wrapper for
                // the old activity; this check fails in that case.
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponent();
                if (!injected) {
                    injected = true;
                    FilterComponent component = (FilterComponent) generatedComponent();
                    FilterFragment fragment = (FilterFragment) this;
                    component.getClass();
                }
                break;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        switch (this.variant) {
            default:
                ensureComponent();
                if (!injected) {
                    injected = true;
                    FilterComponent component = (FilterComponent) generatedComponent();
                    FilterFragment fragment = (FilterFragment) this;
                    component.getClass();
                }
                break;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (this.variant) {
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Cloning with the wrapper means views inflated through this inflater get the
                // component context rather than the plain base context.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            default:
                // Checked again inside the lock so two threads racing here create only one
                // manager.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return switch (variant) {
            default ->
                    DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        };
    }

    public void ensureComponent() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Records whether the base context was usable, which later lets getContext() return the wrapper
            // after the base context goes null.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        switch (this.variant) {
            default:
                // Returns null only when there is no base context and the flag set in
                // ensureComponent is false; otherwise returns the wrapper, creating it if needed.
                if (super.getContext() == null && !contextAvailable) {
                    return null;
                }
                ensureComponent();
                return componentContextWrapper;
        }
    }
}
