/*
 * Lets a fragment take part in Hilt's component graph. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context in a FragmentContextWrapper that is
 * returned from getContext and used by cloned layout inflaters, and runs injection once on the
 * first attach. Both onAttach overloads call initComponentContext before injecting, so the wrapper
 * exists before any component lookup.
 */
package app.download;

import app.barcode.internal.ArgumentChecks;

import app.barcode.internal.ContextUtils;

import app.barcode.internal.FragmentViewModelHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.barcode.internal.ViewComponentManager;

import app.navigation.BackNavigationFragment;

import components.GeneratedComponentHolder;

public abstract class HiltBaseFragment extends BackNavigationFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextInitialized;
    public volatile FragmentComponentManager fragmentComponentManager;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails when a wrapper already exists and its activity differs from the one now attaching,
        // so one instance cannot move between activities.
        ArgumentChecks.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag ensures the injection step runs only on the first attach, however often the
        // fragment is re-attached.
        if (!this.injected) {
            this.injected = true;
            // Both casts require the component to be a ScanItemState and the fragment to be a
            // RatingSheetFragment; any other subclass throws ClassCastException here.
            ScanItemState injector = (ScanItemState) generatedComponent();
            RatingSheetFragment fragment = (RatingSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ScanItemState injector = (ScanItemState) generatedComponent();
            RatingSheetFragment fragment = (RatingSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapper tied to this fragment rather
        // than the plain activity context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent first calls still create
        // exactly one manager.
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
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Set once, together with the wrapper; it lets getContext keep returning the wrapper
            // after the base context becomes null.
            this.contextInitialized = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is unset; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }
}
