package app.ui.actions;

import J4.E2_2;
import J4.V_2;
import J4.h0_2;
import androidx.fragment.app.A_2;
import androidx.lifecycle.a0_2;
import app.di.ViewModelCImpl;
import app.selsanex.util.SavedSearchComponent;
import app.search.SearchComponent;
import app.storage.SharedPreferenceStorage;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import dagger.hilt.android.internal.managers.f;
import dagger.hilt.android.internal.managers.i_2;
import webcontent.FragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

// Shared Hilt injection base for several fragments; variant selects which fragment it serves.
public abstract class HiltFragmentBase extends A_2 implements E7.b_2 {
    public boolean contextWrapperNeeded = false;
    /**
     * Volatile so that the double-checked creation in f() publishes a fully built manager to other
     * threads.
     */
    public volatile f componentManager = null;
    public final Object componentLock;
    /**
     * Guards one-time injection, because both attach callbacks can run for the same instance.
     */
    public boolean injected = false;
    public final int variant;
    public i_2 viewComponentManager = null;

    public HiltFragmentBase(int i) {
        this.variant = i;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void E(Context context) {
        switch (this.variant) {
            case 0:
                super.E(context);
                ensureViewManager();
                injectFragment();
                return;
            case 1:
                super.E(context);
                ensureViewManagerAlt();
                injectFragment();
                return;
            case 2:
                super.E(context);
                ensureViewManagerSaved();
                // Variants 2 and 3 do no field injection; they only cast the component, so a wrong
                // component type fails here.
                if (!this.injected) {
                    this.injected = true;
                    ((SavedSearchComponent) f()).getClass();
                    return;
                }
                return;
            default:
                super.E(context);
                ensureViewManagerDefault();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentComponent) f()).getClass();
                    return;
                }
                return;
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        switch (this.variant) {
            case 0: {
                LayoutInflater inflater = super.K(bundle);
                // Child views inflate against the Hilt context wrapper, so views that need
                // injection can reach this fragment's component.
                return inflater.cloneInContext(new i_2(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.K(bundle);
                return inflater.cloneInContext(new i_2(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.K(bundle);
                return inflater.cloneInContext(new i_2(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.K(bundle);
                return inflater.cloneInContext(new i_2(inflater, this));
            }
        }
    }

    @Override
    public final a0_2 g() {
        switch (this.variant) {
            case 0:
                // The default view-model factory is wrapped so that Hilt view models get their
                // dependencies.
                return h0_2.b(this, super.g());
            case 1:
                return h0_2.b(this, super.g());
            case 2:
                return h0_2.b(this, super.g());
            default:
                return h0_2.b(this, super.g());
        }
    }

    /**
     * Lazily creates the component manager at most once; the lock is taken only while it is still
     * null.
     */
    @Override
    public final Object f() {
        switch (this.variant) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new f(this);
                        }
                    }
                }
                return this.componentManager.f();
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new f(this);
                        }
                    }
                }
                return this.componentManager.f();
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new f(this);
                        }
                    }
                }
                return this.componentManager.f();
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new f(this);
                        }
                    }
                }
                return this.componentManager.f();
        }
    }

    @Override
    public final void D(Activity activity) {
        switch (this.variant) {
            case 0:
                this.d0 = true;
                i_2 existingManager = this.viewComponentManager;
                // Attaching again with a different activity fails this check; the existing wrapper
                // must belong to the same activity.
                E2_2.a(existingManager == null || f.b(existingManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureViewManager();
                injectFragment();
                return;
            case 1:
                this.d0 = true;
                i_2 existingManagerAlt = this.viewComponentManager;
                E2_2.a(existingManagerAlt == null || f.b(existingManagerAlt) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureViewManagerAlt();
                injectFragment();
                return;
            case 2:
                this.d0 = true;
                i_2 existingManagerSaved = this.viewComponentManager;
                E2_2.a(existingManagerSaved == null || f.b(existingManagerSaved) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureViewManagerSaved();
                if (!this.injected) {
                    this.injected = true;
                    ((SavedSearchComponent) f()).getClass();
                    return;
                }
                return;
            default:
                this.d0 = true;
                i_2 existingManagerDefault = this.viewComponentManager;
                E2_2.a(existingManagerDefault == null || f.b(existingManagerDefault) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureViewManagerDefault();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentComponent) f()).getClass();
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
            this.viewComponentManager = new i_2(super.q(), this);
            this.contextWrapperNeeded = V_2.i(super.q());
        }
    }

    public void ensureViewManagerAlt() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new i_2(super.q(), this);
            this.contextWrapperNeeded = V_2.i(super.q());
        }
    }

    public void ensureViewManagerSaved() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new i_2(super.q(), this);
            this.contextWrapperNeeded = V_2.i(super.q());
        }
    }

    public void ensureViewManagerDefault() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new i_2(super.q(), this);
            this.contextWrapperNeeded = V_2.i(super.q());
        }
    }

    /**
     * Only variant 0 gets HomeFragment fields; every other variant that reaches this method is
     * cast to SearchFragment, so calling it from variants 2 or 3 would fail the cast.
     */
    public void injectFragment() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    HomeComponent homeComponent = (HomeComponent) f();
                    HomeFragment homeFragment = (HomeFragment) this;
                    ViewModelCImpl viewModelCImpl = (ViewModelCImpl) homeComponent;
                    // Both branches take the shared-preference storage from the app component's
                    // provider.
                    homeFragment.sharedPreferenceStorage = (SharedPreferenceStorage) viewModelCImpl.appComponent.sharedPreferenceStorageProvider.get();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    SearchComponent searchComponent = (SearchComponent) f();
                    SearchFragment searchFragment = (SearchFragment) this;
                    ViewModelCImpl searchComponentImpl = (ViewModelCImpl) searchComponent;
                    searchFragment.pendingCallbacks = (SharedPreferenceStorage) searchComponentImpl.appComponent.sharedPreferenceStorageProvider.get();
                    return;
                }
                return;
        }
    }

    @Override
    public final Context q() {
        switch (this.variant) {
            case 0:
                // Returns null only when there is no base context and no wrapper is needed;
                // otherwise it always hands out the wrapper, never the raw context.
                if (super.q() == null && !this.contextWrapperNeeded) {
                    return null;
                }
                ensureViewManager();
                return this.viewComponentManager;
            case 1:
                if (super.q() == null && !this.contextWrapperNeeded) {
                    return null;
                }
                ensureViewManagerAlt();
                return this.viewComponentManager;
            case 2:
                if (super.q() == null && !this.contextWrapperNeeded) {
                    return null;
                }
                ensureViewManagerSaved();
                return this.viewComponentManager;
            default:
                if (super.q() == null && !this.contextWrapperNeeded) {
                    return null;
                }
                ensureViewManagerDefault();
                return this.viewComponentManager;
        }
    }
}
