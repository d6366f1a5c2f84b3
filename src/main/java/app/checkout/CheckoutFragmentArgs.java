/*
 * Navigation arguments for the checkout screen, carrying one required Presenter that fromBundle
 * reads back from a Bundle under the key "presenter".
 */
package app.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import app.support.ValueUtils;

import com.selsanex.helpers.Presenter;

import app.navargs.ArgumentChecks;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class CheckoutFragmentArgs implements NavArgs {
    public final Presenter presenter;

    public CheckoutFragmentArgs(Presenter presenter) {
        this.presenter = presenter;
    }

    public static final CheckoutFragmentArgs fromBundle(Bundle bundle) {
        // Rejects the bundle when ArgumentChecks reports no "presenter" argument, before any value
        // is read.
        if(!ArgumentChecks.hasArgument(bundle, "bundle", CheckoutFragmentArgs.class, "presenter"))
            throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
        // This depends only on the Presenter class, not on the bundle, so it gives the same
        // outcome on every call.
        if(!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class))
            throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        Presenter presenter;

        presenter = (Presenter) bundle.get("presenter");
        // A key that is present but mapped to null also throws, so fromBundle never returns args
        // with a null presenter.
        if(presenter == null)
            throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
        return new CheckoutFragmentArgs(presenter);
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object)
            return true;
        if(!(object instanceof CheckoutFragmentArgs))
            return false;
        CheckoutFragmentArgs checkoutfragmentargs = (CheckoutFragmentArgs) object;
        // Two args are equal only when both hold the very same Presenter object; hashCode uses
        // that one field, so equal args hash alike.
        return presenter == checkoutfragmentargs.presenter;
    }

    @Override
    public final int hashCode() {
        return presenter.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder mStringBuilder = new StringBuilder("CheckoutFragmentArgs(presenter=");
        return ValueUtils.appendPresenter(mStringBuilder, presenter, ")");
    }
}
