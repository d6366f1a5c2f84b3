/*
 * Gives a fragment Hilt injection: on attach it wraps the base context in a component-aware
 * wrapper, builds the fragment's component on first use, then either injects fields or only casts
 * the component, as chosen by the variant fixed at construction. getContext and the layout
 * inflater hand out that wrapper, and the default view-model factory is routed through Hilt. The
 * wrapper and contextWrapperNeeded are set together exactly once, componentManager is created once
 * under componentLock, and the injected flag keeps the two onAttach overloads from injecting
 * twice.
 */
package app.ui.actions.screen;

import app.ui.actions.HomeComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.di.ViewModelCImpl;
import app.selsanex.util.SavedSearchComponent;
import app.storage.SharedPreferenceStorage;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import webcontent.FragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManager;

// Shared Hilt injection base for several fragments; variant selects which fragment it serves.
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Stays false until the wrapper is first built, then holds the answer from
     * FragmentGetContextFix; when true, getContext returns the wrapper even if super.getContext()
     * is null.
     */
    public boolean contextWrapperNeeded = false;
    /**
     * Volatile so that the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager = null;
    /**
     * Per-instance monitor used only by generatedComponent; it is final and assigned in the
     * constructor, so every thread locks the same object.
     */
    public final Object componentLock;
    /**
     * Guards one-time injection, because both attach callbacks can run for the same instance.
     */
    public boolean injected = false;
    /**
     * Fixed for the instance's lifetime. Values 0, 1 and 2 have their own branches and any other
     * value takes the default branch in every switch; 0 and 1 run injectFragment, 2 casts to
     * SavedSearchComponent, the rest cast to FragmentComponent.
     */
    public final int variant;
    /**
     * Null until the first ensure call; nothing in this class sets it back to null, so later calls
     * reuse the same wrapper.
     */
    public ContextWrapper viewComponentManager = null;

    /**
     * The lock is created here, before any call to generatedComponent can need it.
     */
    public HiltFragmentBase(int i) {
        this.variant = i;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        // Each branch calls super first, so the framework's attach work is done before the wrapper
        // is built from super.getContext() and before injection.
        switch (this.variant) {
            case 0:
                super.onAttach(context);
                ensureViewManager();
                injectFragment();
                return;
            case 1:
                super.onAttach(context);
                // ensureViewManagerAlt has the same body as ensureViewManager, so variants 0 and 1
                // behave the same up to injection.
                ensureViewManagerAlt();
                injectFragment();
                return;
            case 2:
                super.onAttach(context);
                ensureViewManagerSaved();
                // Variants 2 and 3 do no field injection; they only cast the component, so a wrong
                // component type fails here.
                if (!this.injected) {
                    this.injected = true;
                    ((SavedSearchComponent) generatedComponent()).getClass();
                    return;
                }
                // A second attach leaves the component and injected flag untouched.
                return;
            default:
                super.onAttach(context);
                ensureViewManagerDefault();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentComponent) generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // All four branches are identical: each clones the framework inflater with this fragment's
        // Hilt wrapper.
        switch (this.variant) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                // Child views inflate against the Hilt context wrapper, so views that need
                // injection can reach this fragment's component.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every variant gets the same Hilt-wrapped factory; only the branch differs.
        switch (this.variant) {
            case 0:
                // The default view-model factory is wrapped so that Hilt view models get their
                // dependencies.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Lazily creates the component manager at most once; the lock is taken only while it is still
     * null.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                // componentManager is non-null here because the checks above either found it or
                // created it, and nothing clears it.
                return this.componentManager.generatedComponent();
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (this.variant) {
            case 0:
                super.onAttach(activity);
                // The wrapper is read before the ensure call below, so the check compares against
                // a wrapper from an earlier attach rather than a freshly built one.
                ContextWrapper existingManager = this.viewComponentManager;
                // Attaching again with a different activity fails this check; the existing wrapper
                // must belong to the same activity.
                Preconditions.checkState(existingManager == null || FragmentComponentManager.findActivity(existingManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureViewManager();
                injectFragment();
                return;
            case 1:
                super.onAttach(activity);
                ContextWrapper existingManagerAlt = this.viewComponentManager;
                Preconditions.checkState(existingManagerAlt == null || FragmentComponentManager.findActivity(existingManagerAlt) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureViewManagerAlt();
                injectFragment();
                return;
            case 2:
                super.onAttach(activity);
                ContextWrapper existingManagerSaved = this.viewComponentManager;
                Preconditions.checkState(existingManagerSaved == null || FragmentComponentManager.findActivity(existingManagerSaved) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureViewManagerSaved();
                // Whichever overload reaches this first does the cast; the other sees injected
                // already true and returns.
                if (!this.injected) {
                    this.injected = true;
                    ((SavedSearchComponent) generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                super.onAttach(activity);
                ContextWrapper existingManagerDefault = this.viewComponentManager;
                Preconditions.checkState(existingManagerDefault == null || FragmentComponentManager.findActivity(existingManagerDefault) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureViewManagerDefault();
                // For any variant above 2 the component must be a FragmentComponent, or the cast
                // throws ClassCastException.
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentComponent) generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }

    /**
     * Created only once; the wrapper is then reused for the fragment's lifetime, together with the
     * flag recorded at the same time.
     */
    public void ensureViewManager() {
        if (this.viewComponentManager == null) {
            // The wrapper and the flag are computed from the same super.getContext() call site in
            // one block, so the flag is only true once a wrapper exists.
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by variant 1; identical to ensureViewManager.
     */
    public void ensureViewManagerAlt() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by variant 2; identical to ensureViewManager.
     */
    public void ensureViewManagerSaved() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by every variant above 2; identical to ensureViewManager.
     */
    public void ensureViewManagerDefault() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects HomeFragment's fields (HomeFragment is this copy's only subclass); the search
     * screen's injection is in app.ui.actions.HiltFragmentBase.
     */
    public void injectFragment() {
        // The default label shares case 0's body, so every variant that calls this runs the same
        // injection; onAttach sends variants 0 and 1 here.
        switch (this.variant) {
            default:
            case 0:
                // The first of the two onAttach overloads to arrive injects; the second returns
                // unchanged.
                if (!this.injected) {
                    this.injected = true;
                    // The component object is cast to HomeComponent and then to ViewModelCImpl to
                    // reach appComponent, and this is cast to HomeFragment; if any of these types
                    // does not match, a ClassCastException is thrown before the field is set.
                    HomeComponent homeComponent = (HomeComponent) generatedComponent();
                    HomeFragment homeFragment = (HomeFragment) this;
                    ViewModelCImpl viewModelCImpl = (ViewModelCImpl) homeComponent;
                    // Both branches take the shared-preference storage from the app component's
                    // provider.
                    homeFragment.sharedPreferenceStorage = (SharedPreferenceStorage) viewModelCImpl.appComponent.sharedPreferenceStorageProvider.get();
                    return;
                }
                return;
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is false, so null comes
        // back; once the flag is true a wrapper already exists, so a null base context still
        // returns that stored wrapper.
        switch (this.variant) {
            case 0:
                // Returns null only when there is no base context and no wrapper is needed;
                // otherwise it always hands out the wrapper, never the raw context.
                if (super.getContext() == null && !this.contextWrapperNeeded) {
                    return null;
                }
                // If the base context exists but no wrapper has been built yet, the wrapper is
                // created here, not in onAttach.
                ensureViewManager();
                return this.viewComponentManager;
            case 1:
                if (super.getContext() == null && !this.contextWrapperNeeded) {
                    return null;
                }
                // Same rule as variant 0, using the variant 1 ensure method.
                ensureViewManagerAlt();
                return this.viewComponentManager;
            case 2:
                if (super.getContext() == null && !this.contextWrapperNeeded) {
                    return null;
                }
                // Same rule as variant 0, using the variant 2 ensure method.
                ensureViewManagerSaved();
                return this.viewComponentManager;
            default:
                if (super.getContext() == null && !this.contextWrapperNeeded) {
                    return null;
                }
                // Same rule as variant 0 for every variant above 2.
                ensureViewManagerDefault();
                return this.viewComponentManager;
        }
    }
}
