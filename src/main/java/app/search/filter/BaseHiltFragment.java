package app.search.filter;

import J4.E2_2;
import J4.V_2;
import J4.h0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.a0_2;

import app.navigation2.SettingsComponent;

import app.checkout.CheckoutEvents;
import app.checkout.ManualCheckoutDialog;

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

// One base for three Hilt fragments: variant 0 is the filter fragment, 1 the settings web view, any other the manual checkout dialog.
public abstract class BaseHiltFragment extends androidx.fragment.app.r_2 implements E7.b_2 {

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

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
    public final void D(Activity activity) {
        switch (this.variant) {
            case 0: {
                // Marks the attach as handled, as the framework expects from an overriding attach
                // callback.
                d0 = true;
                ViewComponentManager.FragmentContextWrapper componentContext = componentContextWrapper;
                // Passes when no wrapper exists yet or the existing wrapper belongs to this same
                // activity; anything else fails with the given message.
                E2_2.a(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponent();
                // The injected flag is shared by both attach paths, so whichever runs first does
                // the work and the other skips it.
                if (!injected) {
                    injected = true;
                    FilterComponent component = (FilterComponent) f();
                    FilterFragment fragment = (FilterFragment) this;
                    component.getClass();
                }
                break;
            }
            case 1: {
                d0 = true;
                ViewComponentManager.FragmentContextWrapper componentContext = componentContextWrapper;
                E2_2.a(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureSettingsComponent();
                if (!injected) {
                    injected = true;
                    SettingsComponent component = (SettingsComponent) f();
                    SettingsWebViewFragment fragment = (SettingsWebViewFragment) this;
                    component.getClass();
                }
                break;
            }
            default: {
                d0 = true;
                ViewComponentManager.FragmentContextWrapper componentContext = componentContextWrapper;
                E2_2.a(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureFilterComponent();
                if (!injected) {
                    injected = true;
                    CheckoutEvents component = (CheckoutEvents) f();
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
    public final void E(Context context) {
        super.E(context);
        switch (this.variant) {
            case 0:
                ensureComponent();
                if (!injected) {
                    injected = true;
                    FilterComponent component = (FilterComponent) f();
                    FilterFragment fragment = (FilterFragment) this;
                    component.getClass();
                }
                break;
            case 1:
                ensureSettingsComponent();
                if (!injected) {
                    injected = true;
                    SettingsComponent component = (SettingsComponent) f();
                    SettingsWebViewFragment fragment = (SettingsWebViewFragment) this;
                    component.getClass();
                }
                break;
            default:
                ensureFilterComponent();
                if (!injected) {
                    injected = true;
                    CheckoutEvents component = (CheckoutEvents) f();
                    ManualCheckoutDialog dialog = (ManualCheckoutDialog) this;
                    component.getClass();
                }
                break;
        }
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0: {
                LayoutInflater inflater = super.K(savedInstanceState);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.K(savedInstanceState);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.K(savedInstanceState);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public final Object f() {
        switch (this.variant) {
            case 0:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.f();
            case 1:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.f();
            default:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.f();
        }
    }

    @Override
    public final a0_2 g() {
        return switch (variant) {
            case 0 ->
                    h0_2.b(this, super.g());
            case 1 ->
                    h0_2.b(this, super.g());

            default ->
                    h0_2.b(this, super.g());
        };
    }

    /**
     * Builds the wrapper at most once; later calls keep the first context even if the base context
     * changes.
     */
    public void ensureComponent() {
        if (componentContextWrapper == null) {
            Context context = super.q();
            componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            // Records whether the base context was usable, which later lets q() return the wrapper
            // after the base context goes null.
            contextAvailable = V_2.i(super.q());
        }
    }

    public void ensureSettingsComponent() {
        if (componentContextWrapper == null) {
            Context context = super.q();
            componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextAvailable = V_2.i(super.q());
        }
    }

    public void ensureFilterComponent() {
        if (componentContextWrapper == null) {
            Context context = super.q();
            componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextAvailable = V_2.i(super.q());
        }
    }

    @Override
    public final Context q() {
        switch (this.variant) {
            case 0:
                if (super.q() == null && !contextAvailable) {
                    return null;
                }
                ensureComponent();
                return componentContextWrapper;
            case 1:
                if (super.q() == null && !contextAvailable) {
                    return null;
                }
                ensureSettingsComponent();
                return componentContextWrapper;
            default:
                if (super.q() == null && !contextAvailable) {
                    return null;
                }
                ensureFilterComponent();
                return componentContextWrapper;
        }
    }
}
