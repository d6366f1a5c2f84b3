package app.userswitch;

import J4.E2_2;
import J4.V_2;
import J4.h0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.a0_2;

import app.base.BackNavigationFragment;

/**
 * Fragment base that builds its context wrapper and component manager lazily and injects once on
 * attach.
 */
public abstract class HiltBaseFragment extends BackNavigationFragment implements E7.b_2 {
    public dagger.hilt.android.internal.managers.i_2 contextWrapper;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context q() {
        // Returns null only while neither the host context nor the wrapper exists; otherwise the
        // wrapper, built on first use.
        if (super.q() == null && !contextReady) {
            return null;
        } else {
            initComponentManager();
            return contextWrapper;
        }
    }

    @Override
    public final void D(Activity activity) {
        d0 = true;
        dagger.hilt.android.internal.managers.i_2 wrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // already holds.
        E2_2.a(
                wrapper == null || dagger.hilt.android.internal.managers.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentManager();
        // Runs after the wrapper exists, since injection goes through the component manager built
        // from this fragment.
        inject();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.K(savedInstanceState);
        // The inflater is cloned around a wrapper so inflated views see this fragment's context
        // rather than the bare base one.
        return baseInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(baseInflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked creation: the volatile field plus the lock make sure only one component
        // manager is ever built.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final a0_2 g() {
        return h0_2.b(this, super.g());
    }

    public final void initComponentManager() {
        // Built once; later attaches keep the first wrapper and the first value of contextReady.
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.i_2(super.q(), this);
            contextReady = V_2.i(super.q());
        }
    }

    // Runs the generated injection step only once per instance.
    private void inject() {
        if (!injected) {
            injected = true;
            // The flag is set before the lookup, so a failing cast will not be retried on a later
            // attach.
            DeactivatingState deactivatingState = (DeactivatingState) f();
            HiltUserSwitchSheet sheet = (HiltUserSwitchSheet) this;
            deactivatingState.getClass();
        }
    }
}
