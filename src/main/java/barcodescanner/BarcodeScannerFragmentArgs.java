/*
 * Holds the scanner screen's navigation arguments: a required presenter, and the transition that
 * opened the screen, which becomes NONE when absent. fromBundle checks and reads them from an
 * argument Bundle. equals, hashCode and toString treat two instances with the same presenter and
 * transition as equal.
 */
package barcodescanner;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class BarcodeScannerFragmentArgs implements NavArgs {
    public final NavigationTransition from;
    public final Presenter presenter;

    /**
     * Only from is null-checked here; the presenter is stored as given.
     */
    public BarcodeScannerFragmentArgs(Presenter presenter2, NavigationTransition navigationTransition) {
        Intrinsics.checkNotNullParameter(navigationTransition, "from");
        this.presenter = presenter2;
        this.from = navigationTransition;
    }

    /** The transition the scanner was opened by (the "from" argument). */
    public final NavigationTransition getTransition() {
        return this.from;
    }

    /**
     * A missing or null presenter, or an explicitly null from, throws IllegalArgumentException; an
     * absent from becomes NONE.
     */
    public static final BarcodeScannerFragmentArgs fromBundle(Bundle bundle) {
        NavigationTransition navigationTransition;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Lets the Bundle unpack Parcelable or Serializable values with the app's class loader
        // before any get call.
        bundle.setClassLoader(BarcodeScannerFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("presenter")) {
            throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Presenter.class) || Serializable.class.isAssignableFrom(Presenter.class)) {
            Presenter presenter2 = (Presenter) bundle.get("presenter");
            if (presenter2 == null) {
                throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("from")) {
                // The type must be Parcelable or Serializable for bundle.get to carry it. Java
                // enums are Serializable, so an enum type passes; any other type throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(NavigationTransition.class) || Serializable.class.isAssignableFrom(NavigationTransition.class)) {
                    navigationTransition = (NavigationTransition) bundle.get("from");
                    if (navigationTransition == null) {
                        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(NavigationTransition.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                navigationTransition = NavigationTransition.NONE;
            }
            return new BarcodeScannerFragmentArgs(presenter2, navigationTransition);
        } else {
            throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarcodeScannerFragmentArgs)) {
            return false;
        }
        BarcodeScannerFragmentArgs barcodeScannerFragmentArgs = (BarcodeScannerFragmentArgs) obj;
        // Fields are compared by reference, which is value equality for enum constants such as the
        // transition.
        if (this.presenter != barcodeScannerFragmentArgs.presenter) {
            return false;
        }
        return this.from == barcodeScannerFragmentArgs.from;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the presenter's hash plus the transition's hash, over the same two
        // fields that equals compares.
        return this.from.hashCode() + (this.presenter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BarcodeScannerFragmentArgs(presenter=" + this.presenter + ", from=" + this.from + ")";
    }
}
