/*
 * Holds the login screen's two navigation arguments, a presenter and the transition it was reached
 * from, and rebuilds them from a Bundle. fromBundle requires a non-null "presenter" and treats
 * "from" as optional, falling back to FROM_ONBOARDING when that key is absent. Equality, hash and
 * text form cover both values, so two argument sets are equal only when both match.
 */
package app.navigation.directions;

import android.os.Bundle;
import android.os.Parcelable;

import app.navargs.ArgumentChecks;

import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentArgs implements androidx.navigation.NavArgs {
    public final Presenter presenter;
    public final NavigationTransition transition;

    public LoginFragmentArgs(Presenter presenter, NavigationTransition navigationTransition) {
        Intrinsics.checkNotNullParameter(navigationTransition, "from");
        this.presenter = presenter;
        this.transition = navigationTransition;
    }

    /**
     * Example: a bundle holding only presenter=LOGIN yields (LOGIN, FROM_ONBOARDING). A bundle
     * whose "from" key exists but maps to null throws IllegalArgumentException instead of using
     * the default.
     */
    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        NavigationTransition fromOnboarding;
        if (!ArgumentChecks.hasArgument(bundle, "bundle", LoginFragmentArgs.class, "presenter")) {
            throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
        }
        // This checks the class, not the value, so the outcome depends only on how Presenter is
        // declared.
        if (!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class)) {
            throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Presenter presenter = (Presenter) bundle.get("presenter");
        if (presenter == null) {
            throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
        }
        if (bundle.containsKey("from")) {
            if (Parcelable.class.isAssignableFrom(NavigationTransition.class) || Serializable.class.isAssignableFrom(NavigationTransition.class)) {
                fromOnboarding = (NavigationTransition) bundle.get("from");
                if (fromOnboarding == null) {
                    throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(NavigationTransition.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            fromOnboarding = NavigationTransition.FROM_ONBOARDING;
        }
        return new LoginFragmentArgs(presenter, fromOnboarding);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFragmentArgs)) {
            return false;
        }
        LoginFragmentArgs loginFragmentArgs = (LoginFragmentArgs) obj;
        // Both fields are compared by reference; for the Presenter enum this is the same as value
        // equality.
        return this.presenter == loginFragmentArgs.presenter && this.transition == loginFragmentArgs.transition;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * presenter hash + transition hash, consistent with equals comparing both
        // fields.
        return this.transition.hashCode() + (this.presenter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the transition under the bundle key name "from".
        return "LoginFragmentArgs(presenter=" + this.presenter + ", from=" + this.transition + ")";
    }

    /** The transition, under the name the fragments read it by. */
    public final NavigationTransition getLoginNavState() {
        return this.transition;
    }
}
