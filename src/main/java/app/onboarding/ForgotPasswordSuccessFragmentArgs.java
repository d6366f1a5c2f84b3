/*
 * Holds the navigation arguments of the forgot password success screen, a presenter and a
 * transition, built the same way as the forgot password screen's own arguments. fromBundle demands
 * a non-null presenter, uses FROM_ONBOARDING when "from" is missing, and throws when either value
 * is present but null. equals compares both fields by reference, and hashCode and toString are
 * built from the same pair.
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

public final class ForgotPasswordSuccessFragmentArgs implements NavArgs {
    public final Presenter presenter;
    public final NavigationTransition transition;

    /**
     * The transition is the one field null-checked, reported under its Bundle key "from"; the
     * presenter is stored as given.
     */
    public ForgotPasswordSuccessFragmentArgs(Presenter presenter, NavigationTransition transition) {
        Intrinsics.checkNotNullParameter(transition, "from");
        this.presenter = presenter;
        this.transition = transition;
    }

    public static final ForgotPasswordSuccessFragmentArgs fromBundle(Bundle bundle) {
        NavigationTransition navigationTransition;
        // The presenter has no default, so a bundle without that key is refused before any value
        // is read.
        if (!ArgumentChecks.hasArgument(bundle, "bundle", ForgotPasswordSuccessFragmentArgs.class, "presenter")) {
            throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
        }
        // Checked on the declared class at run time, so the outcome is the same for every bundle.
        if (!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class)) {
            throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Presenter presenter = (Presenter) bundle.get("presenter");
        if (presenter == null) {
            throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
        }
        // Missing "from" means FROM_ONBOARDING; a "from" entry holding null is an error.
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
        return new ForgotPasswordSuccessFragmentArgs(presenter, navigationTransition);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordSuccessFragmentArgs)) {
            return false;
        }
        ForgotPasswordSuccessFragmentArgs forgotPasswordSuccessFragmentArgs = (ForgotPasswordSuccessFragmentArgs) obj;
        // Both fields must be the identical objects for two instances to be equal.
        return this.presenter == forgotPasswordSuccessFragmentArgs.presenter && this.transition == forgotPasswordSuccessFragmentArgs.transition;
    }

    public final int hashCode() {
        // With a transition hash of 5 and a presenter hash of 2, this gives 5 + 31 * 2 = 67.
        return this.transition.hashCode() + (this.presenter.hashCode() * 31);
    }

    public final String toString() {
        return "ForgotPasswordSuccessFragmentArgs(presenter=" + this.presenter + ", from=" + this.transition + ")";
    }

    /** The transition, under the name the fragments read it by. */
    public final NavigationTransition getLoginNavState() {
        return this.transition;
    }
}
