/*
 * Navigation arguments for the shelves screen, carrying one Presenter. fromBundle reads the
 * presenter key and falls back to MY_SHELVES when the bundle lacks it, and the constructor rejects
 * null, so presenter is never null.
 */
package app.shelves;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import app.navargs.ArgumentChecks;
import app.support.ValueUtils;

import com.selsanex.helpers.Presenter;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class MyShelvesFragmentArgs implements NavArgs {

    public final Presenter presenter;

    public MyShelvesFragmentArgs(Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    public static final MyShelvesFragmentArgs fromBundle(Bundle bundle) {
        Presenter presenter;
        if (ArgumentChecks.hasArgument(bundle, "bundle", MyShelvesFragmentArgs.class, "presenter")) {
            // Presenter must be storable in a Bundle; the check looks at the type, not the value,
            // so it gives the same outcome for every bundle.
            if (!Parcelable.class.isAssignableFrom(Presenter.class)
                    && !Serializable.class.isAssignableFrom(Presenter.class)) {
                throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but holds null is an error here, not a reason to use the
            // default.
            presenter = (Presenter) bundle.get("presenter");
            if (presenter == null) {
                throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
            }
        } else {
            presenter = Presenter.MY_SHELVES;
        }
        return new MyShelvesFragmentArgs(presenter);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MyShelvesFragmentArgs)) {
            return false;
        }

        MyShelvesFragmentArgs args = (MyShelvesFragmentArgs) other;
        // Presenters compare by reference, so two args are equal only when they hold the same
        // Presenter instance.
        return presenter == args.presenter;
    }

    public final int hashCode() {
        return presenter.hashCode();
    }

    public final String toString() {
        return ValueUtils.appendPresenter(new StringBuilder("MyShelvesFragmentArgs(presenter="), presenter, ")");
    }
}
