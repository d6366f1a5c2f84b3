/*
 * Supplies the Hilt wiring for three fragment subclasses, with every override branching on the
 * variant fixed at construction. On attach it builds a context wrapper tied to this fragment once,
 * then, guarded by the injected flag, fetches the generated component. getContext returns that
 * wrapper, and the layout inflater is cloned onto another wrapper, so lookups through either
 * context reach this fragment's component. The component manager is created lazily under a lock
 * the first time generatedComponent runs, and the default view model factory is wrapped by Hilt's
 * fragment factory. All state lives in instance fields, so a second attach reuses the wrapper and
 * skips injection.
 */
package app.search.filter.screen;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation2.SettingsComponent;
import app.search.filter.FilterComponent;
import app.search.filter.FilterFragment;

import app.checkout.CheckoutEvents;
import app.checkout.ManualCheckoutDialog;

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// One base for three Hilt fragments: variant 0 is the filter fragment, 1 the settings web view, any other the manual checkout dialog.
public abstract class BaseHiltFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager {

    /**
     * Built at most once per instance by one of the ensure methods; getContext hands it out.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Set together with the wrapper; getContext reads it to decide whether to return null once the
     * base context is gone.
     */
    public boolean contextAvailable;
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards creation of the component manager only; nothing else synchronizes on it.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so whichever attach callback runs first does the work
     * and the other skips it.
     */
    public boolean injected = false;

    /**
     * Final, so a given instance always takes the same branch in every override.
     */
    public final int variant;

    public BaseHiltFragment(int variant) {
        super();
        this.variant = variant;
    }

    /**
     * Each branch checks that a retained fragment is not reattached to a different activity, then
     * builds the context wrapper and marks injection done so a second attach does not redo it.
     */
    @Override
    public final void onAttach(Activity activity) {
        // The three branches differ only in which ensure method runs and which component and
        // subclass types the casts expect.
        switch (this.variant) {
            case 0: {
                // Marks the attach as handled, as the framework expects from an overriding attach
                // callback.
                super.onAttach(activity);
                // Read before the wrapper is ensured, so the check sees what an earlier attach
                // left behind; on the first attach it is null and passes.
                ContextWrapper componentContext = componentContextWrapper;
                // Passes when no wrapper exists yet or the existing wrapper belongs to this same
                // activity; anything else fails with the given message.
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // On a repeat attach this keeps the wrapper checked above instead of rebuilding
                // it.
                ensureComponent();
                // The injected flag is shared by both attach paths, so whichever runs first does
                // the work and the other skips it.
                if (!injected) {
                    injected = true;
                    // The first call here also creates the component manager; the cast throws
                    // ClassCastException if the component does not implement FilterComponent.
                    FilterComponent component = (FilterComponent) generatedComponent();
                    // Casting this ties variant 0 to FilterFragment; an instance of another
                    // subclass with this variant throws here.
                    FilterFragment fragment = (FilterFragment) this;
                    // getClass throws NullPointerException on a null component, so a missing
                    // component fails during attach.
                    component.getClass();
                }
                break;
            }
            // Settings web view variant: the same steps with the settings component and fragment
            // types.
            case 1: {
                super.onAttach(activity);
                ContextWrapper componentContext = componentContextWrapper;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureSettingsComponent();
                if (!injected) {
                    injected = true;
                    SettingsComponent component = (SettingsComponent) generatedComponent();
                    SettingsWebViewFragment fragment = (SettingsWebViewFragment) this;
                    component.getClass();
                }
                break;
            }
            // Any variant other than 0 or 1 lands here and must be a ManualCheckoutDialog whose
            // component implements CheckoutEvents.
            default: {
                super.onAttach(activity);
                ContextWrapper componentContext = componentContextWrapper;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureFilterComponent();
                if (!injected) {
                    injected = true;
                    CheckoutEvents component = (CheckoutEvents) generatedComponent();
                    ManualCheckoutDialog dialog = (ManualCheckoutDialog) this;
                    component.getClass();
                }
                break;
            }
        }
    }

    /**
     * Context-based attach path; the wrapper and injection step mirror the activity path so either
     * callback alone is enough.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the activity path, this one does not check which activity owns an existing
        // wrapper; it only ensures the wrapper and injects once.
        switch (this.variant) {
            case 0:
                ensureComponent();
                if (!injected) {
                    injected = true;
                    FilterComponent component = (FilterComponent) generatedComponent();
                    FilterFragment fragment = (FilterFragment) this;
                    component.getClass();
                }
                break;
            case 1:
                ensureSettingsComponent();
                if (!injected) {
                    injected = true;
                    SettingsComponent component = (SettingsComponent) generatedComponent();
                    SettingsWebViewFragment fragment = (SettingsWebViewFragment) this;
                    component.getClass();
                }
                break;
            default:
                ensureFilterComponent();
                if (!injected) {
                    injected = true;
                    CheckoutEvents component = (CheckoutEvents) generatedComponent();
                    ManualCheckoutDialog dialog = (ManualCheckoutDialog) this;
                    component.getClass();
                }
                break;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Views inflated through the returned inflater receive a wrapper around the
                // inflater's context that is tied to this fragment, so they can reach its
                // component.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                // Double-checked creation: the unlocked test skips the lock once the manager
                // exists, and the second test inside the lock stops two threads from each creating
                // one.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                // The manager is shared by all branches because it is a single field; only its
                // first creation is locked.
                return componentManager.generatedComponent();
            case 1:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            default:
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
        // All variants wrap the superclass factory the same way, so Hilt-annotated view models
        // requested from this fragment get their dependencies.
        return switch (variant) {
            case 0 ->
                    DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1 ->
                    DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            default ->
                    DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        };
    }

    /**
     * Builds the wrapper at most once; later calls keep the first context even if the base context
     * changes.
     */
    public void ensureComponent() {
        // Skips rebuilding once a wrapper exists, even if the base context has since changed.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Records whether the base context was usable, which later lets getContext() return the wrapper
            // after the base context goes null.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureComponent; variant 1 calls this one.
     */
    public void ensureSettingsComponent() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureComponent; the default variant calls this one.
     */
    public void ensureFilterComponent() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 0:
                // Returns null only when the base context is null and the flag is false; in every
                // other case the wrapper is ensured and returned.
                if (super.getContext() == null && !contextAvailable) {
                    return null;
                }
                ensureComponent();
                return componentContextWrapper;
            case 1:
                if (super.getContext() == null && !contextAvailable) {
                    return null;
                }
                ensureSettingsComponent();
                return componentContextWrapper;
            default:
                if (super.getContext() == null && !contextAvailable) {
                    return null;
                }
                ensureFilterComponent();
                return componentContextWrapper;
        }
    }
}
