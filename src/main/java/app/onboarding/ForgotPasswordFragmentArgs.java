/*
 * Holds the two navigation arguments of the forgot password screen, a presenter and a transition,
 * and rebuilds them from a Bundle. fromBundle requires the presenter, falls back to
 * FROM_ONBOARDING for the transition when the "from" key is absent, and rejects a null in either.
 * equals, hashCode and toString make two instances with the same pair interchangeable, and
 * toString reports the transition under its Bundle key, from.
 */
package app.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import app.navargs.ArgumentChecks;

public final class ForgotPasswordFragmentArgs implements NavArgs {
    public final Presenter presenter;
    public final NavigationTransition transition;

    /**
     * Only the transition is null-checked here, and the failure names it "from", the key it
     * travels under.
     */
    public ForgotPasswordFragmentArgs(Presenter presenter, NavigationTransition transition) {
        Intrinsics.checkNotNullParameter(transition, "from");
        this.presenter = presenter;
        this.transition = transition;
    }

    public static final ForgotPasswordFragmentArgs fromBundle(Bundle bundle) {
        NavigationTransition navigationTransition;
        if (!ArgumentChecks.hasArgument(bundle, "bundle", ForgotPasswordFragmentArgs.class, "presenter")) {
            throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared type, not the stored value: if Presenter implemented neither
        // interface, every call would fail here, whatever the bundle holds.
        if (!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class)) {
            throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Presenter presenter = (Presenter) bundle.get("presenter");
        if (presenter == null) {
            throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
        }
        // An absent key and a key mapped to null differ: the first yields FROM_ONBOARDING, the
        // second throws.
        if (bundle.containsKey("from")) {
            if (!Parcelable.class.isAssignableFrom(NavigationTransition.class) && !Serializable.class.isAssignableFrom(NavigationTransition.class)) {
                throw new UnsupportedOperationException(NavigationTransition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            navigationTransition = (NavigationTransition) bundle.get("from");
            if (navigationTransition == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
        } else {
            navigationTransition = NavigationTransition.FROM_ONBOARDING;
        }
        return new ForgotPasswordFragmentArgs(presenter, navigationTransition);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordFragmentArgs)) {
            return false;
        }
        ForgotPasswordFragmentArgs forgotPasswordFragmentArgs = (ForgotPasswordFragmentArgs) obj;
        // Fields are compared by reference, so two instances are equal only when they hold the
        // very same presenter and transition objects.
        return this.presenter == forgotPasswordFragmentArgs.presenter && this.transition == forgotPasswordFragmentArgs.transition;
    }

    public final int hashCode() {
        // The presenter weighs 31 times the transition: with hash codes 2 and 5 the result is 5 +
        // 2 * 31 = 67; large values wrap on int overflow.
        return this.transition.hashCode() + (this.presenter.hashCode() * 31);
    }

    public final String toString() {
        return "ForgotPasswordFragmentArgs(presenter=" + this.presenter + ", from=" + this.transition + ")";
    }

    /** The transition, under the name the fragments read it by. */
    public final NavigationTransition getLoginNavState() {
        return this.transition;
    }
}
