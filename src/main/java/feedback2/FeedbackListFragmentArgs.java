/*
 * Reads and holds the presenter argument of the feedback list screen. fromBundle checks in order
 * that the argument exists, that Presenter can be stored in a bundle, and that the stored value is
 * non-null, and it throws at the first check that fails. Equality, hash and text go by the
 * presenter.
 */
package feedback2;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.helpers.Presenter;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import app.navargs.ArgumentChecks;

import app.support.ValueUtils;

public final class FeedbackListFragmentArgs implements NavArgs {
    public final Presenter presenter;

    public FeedbackListFragmentArgs(final Presenter presenter) {
        this.presenter = presenter;
    }

    public static final FeedbackListFragmentArgs fromBundle(final Bundle bundle) {
        // A missing presenter key fails first, with IllegalArgumentException.
        if (!ArgumentChecks.hasArgument(bundle, "bundle", FeedbackListFragmentArgs.class, "presenter")) {
            throw new IllegalArgumentException(
                "Required argument \"presenter\" is missing and does not have an " +
                "android:defaultValue"
            );
        }

        // The test is on the Presenter class, not the stored value, so it gives the same result on
        // every call.
        if (
                !Parcelable.class.isAssignableFrom(Presenter.class)
                && !Serializable.class.isAssignableFrom(Presenter.class)
        ) {
            throw new UnsupportedOperationException(
                Presenter.class.getName() +
                " must implement Parcelable or Serializable or must be an Enum."
            );
        }
        // A value of another type makes this cast throw ClassCastException; a stored null falls
        // through to the exception below.
        final Presenter presenter = (Presenter) bundle.get("presenter");
        if (presenter != null) {
            return new FeedbackListFragmentArgs(presenter);
        }
        throw new IllegalArgumentException(
            "Argument \"presenter\" is marked as non-null but was passed a null value."
        );
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackListFragmentArgs)) {
            return false;
        }
        // Presenters are compared by reference with ==.
        return this.presenter == ((FeedbackListFragmentArgs) object).presenter;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null presenter, which fromBundle ensures but the constructor does not check.
        return this.presenter.hashCode();
    }

    @Override
    public final String toString() {
        return ValueUtils.concatObject(
            new StringBuilder("FeedbackListFragmentArgs(presenter="), this.presenter, ")"
        );
    }
}
