/*
 * Carries the web content screen's two navigation arguments, a presenter and a title key, and
 * rebuilds them from a Bundle. fromBundle checks each key in turn and throws
 * IllegalArgumentException naming the first missing or null argument. A returned instance
 * therefore always has both values non-null. equals and hashCode use both fields.
 */
package app.webview;

import app.navargs.ArgumentChecks;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.helpers.Presenter;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class WebContentFragmentArgs implements androidx.navigation.NavArgs {

    public final Presenter presenter;

    public final String titleKey;

    public WebContentFragmentArgs(Presenter presenter, String titleKey) {
        this.presenter = presenter;
        this.titleKey = titleKey;
    }

    public static WebContentFragmentArgs fromBundle(final Bundle bundle) {
        if (!ArgumentChecks.hasArgument(bundle, "bundle", WebContentFragmentArgs.class, "presenter")) {
            throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
        }
        else {
            // Presenter must be storable in a Bundle. If the type implements neither Parcelable
            // nor Serializable, the read is refused with UnsupportedOperationException before the
            // bundle value is touched.
            if (!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class)) {
                throw new UnsupportedOperationException(Presenter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            else {
                // bundle.get returns whatever is stored under the key, so a value of another type
                // fails this cast with ClassCastException.
                final Presenter presenter = (Presenter)bundle.get("presenter");
                if (presenter != null) {
                    // The presenter is validated before titleKey, so when both are null or absent
                    // only the presenter error is reported.
                    if (bundle.containsKey("titleKey")) {
                        final String titleKey = bundle.getString("titleKey");
                        if (titleKey != null) {
                            return new WebContentFragmentArgs(presenter, titleKey);
                        }
                        else {
                            throw new IllegalArgumentException("Argument \"titleKey\" is marked as non-null but was passed a null value.");
                        }
                    }
                    else {
                        throw new IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue");
                    }
                }
                else {
                    throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (o instanceof WebContentFragmentArgs) {
            final WebContentFragmentArgs args = (WebContentFragmentArgs)o;
            // Presenters are compared by reference, not with equals, while titleKey uses value
            // equality.
            if (this.presenter != args.presenter) {
                return false;
            }
            else {
                if (Intrinsics.areEqual(this.titleKey, args.titleKey)) {
                    return true;
                }
                else {
                    return false;
                }
            }
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        final int n = this.presenter.hashCode() * 31;
        final String titleKey = this.titleKey;
        // Computes the presenter hash times 31 plus the titleKey hash, over the same fields that
        // equals compares.
        return n + titleKey.hashCode();
    }

    @Override
    public final String toString() {
        return "WebContentFragmentArgs(presenter=" + this.presenter + ", titleKey=" + this.titleKey + ")";
    }
}
