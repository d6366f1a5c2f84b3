/*
 * Navigation arguments for the library card screen, carrying one required Presenter that
 * fromBundle reads from a Bundle and rejects when it is missing or null.
 */
package app.librarycard;

import android.os.Bundle;
import android.os.Parcelable;

import app.navargs.ArgumentChecks;
import androidx.navigation.NavArgs;
import app.support.ValueUtils;

import com.selsanex.helpers.Presenter;

import java.io.Serializable;

public final class LibraryCardFragmentArgs implements NavArgs {

    public final Presenter presenter;
    public LibraryCardFragmentArgs(Presenter presenter) {
        this.presenter = presenter;
    }

    public static final LibraryCardFragmentArgs fromBundle(Bundle bundle) {
        Presenter presenter;
        // A missing presenter key ends in the IllegalArgumentException at the bottom, since there
        // is no default value.
        if (ArgumentChecks.hasArgument(bundle, "bundle", LibraryCardFragmentArgs.class, "presenter")) {
            // The check is on the class, so it gives the same answer on every call; a Presenter
            // that is neither Parcelable nor Serializable always fails.
            if (Parcelable.class.isAssignableFrom(Presenter.class) || Serializable.class.isAssignableFrom(Presenter.class)) {
                presenter = (Presenter) bundle.get("presenter");
            } else {
                throw new UnsupportedOperationException(Presenter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (presenter != null) {
                return new LibraryCardFragmentArgs(presenter);
            }
            // A key that is present but maps to null is rejected separately from a missing key.
            throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            LibraryCardFragmentArgs other = (LibraryCardFragmentArgs) obj;
            // Presenters are compared by identity, not by equals.
            return presenter == other.presenter;
        }
        return false;
    }

    public final int hashCode() {
        return presenter.hashCode();
    }

    public final String toString() {
        return ValueUtils.appendAll(new StringBuilder("LibraryCardFragmentArgs(presenter="), this.presenter, ")");
    }
}
