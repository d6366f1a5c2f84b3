/*
 * Base for a fragment that receives its dependencies from Hilt. On attach, it creates a context
 * wrapper tied to this fragment, builds the fragment component manager on first use, and fills the
 * fields of LibraryCardFragment once. Each onAttach runs in this order: super first, then
 * injectIfNeeded so the wrapper exists, then a single injection guarded by the injected flag.
 * getContext and onGetLayoutInflater hand out that wrapper, and getDefaultViewModelProviderFactory
 * routes the superclass factory through FragmentViewModelHelper.
 */
package app.librarycard;

import app.barcode.internal.ContextUtils;
import dagger.hilt.internal.Preconditions;
import app.barcode.internal.FragmentViewModelHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.navigation.BackNavigationFragment;
import app.bitmap.BarcodeBitmap;
import app.core.LogoutUtility;
import app.di.DaggerAppComponent;
import app.di.ViewModelCImpl;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;

public abstract class HiltBaseFragment extends BackNavigationFragment implements GeneratedComponentHolder {
    /**
     * Created lazily by injectIfNeeded and then kept; getContext returns it in place of the raw
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * volatile so a manager published inside the lock is visible to threads that read it without
     * locking.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later onAttach skips injection and the fields keep their first
     * values.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails when a wrapper already exists for a different activity, that is, when the same
        // fragment instance is attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            LibraryCardFragmentInjector injector = (LibraryCardFragmentInjector) generatedComponent();
            // The cast requires the concrete instance to be a LibraryCardFragment; any other
            // subclass throws ClassCastException on first attach.
            LibraryCardFragment fragment = (LibraryCardFragment) this;
            // getClass throws NullPointerException if the component is null, so injectFields is
            // never reached with a null component.
            injector.getClass();
            injectFields(fragment, (ViewModelCImpl) injector);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            LibraryCardFragmentInjector injector = (LibraryCardFragmentInjector) generatedComponent();
            LibraryCardFragment fragment = (LibraryCardFragment) this;
            injector.getClass();
            injectFields(fragment, (ViewModelCImpl) injector);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive a context wrapped for this fragment,
        // not the bare activity context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each building a manager.
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Fills the card screen's injected fields from the app component. */
    private static void injectFields(LibraryCardFragment fragment, ViewModelCImpl component) {
        DaggerAppComponent appComponent = component.appComponent;
        // A new BarcodeBitmap is created for each injection rather than shared.
        fragment.bitmapProvider = new BarcodeBitmap();
        fragment.logoutUtility = DaggerAppComponent.createAppSession(appComponent);
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read once, alongside the wrapper; it decides what getContext returns after the
            // fragment loses its context.
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When disableGetContextFix is false, a fragment without a context yields null; when it is
        // true, a wrapper created earlier keeps being returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
