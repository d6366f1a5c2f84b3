/*
 * Carries an error screen's navigation arguments, a presenter plus error type and error details
 * strings, and rebuilds them from a Bundle in fromBundle. fromBundle checks the arguments one at a
 * time and throws on the first problem it finds, so a Bundle missing several arguments reports
 * only the earliest. equals matches the presenter by reference and the strings by content;
 * hashCode mixes the same three fields.
 */
package app.checkout2;

import arguments.FragmentArgs;
import app.navargs.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;
import app.support.ValueUtils;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.helpers.Presenter;

import java.io.Serializable;

public final class SolvoNiaErrorFragmentArgs implements FragmentArgs {
    /**
     * Never null when built by fromBundle; hashCode dereferences it, so a null passed straight to
     * the constructor throws there.
     */
    public final Presenter presenter;

    /**
     * May be null: only the key's presence is checked, and Bundle.getString returns null for a key
     * mapped to null.
     */
    public final String errorType;

    public final String errorDetails;

    public SolvoNiaErrorFragmentArgs(Presenter presenter, String errorType, String errorDetails) {
        this.presenter = presenter;
        this.errorType = errorType;
        this.errorDetails = errorDetails;
    }

    /**
     * Order of checks: presenter key, storable Presenter type, non-null presenter, errorType key,
     * errorDetails key. Example: a Bundle lacking only errorType passes three checks and throws
     * naming errorType.
     */
    public static final SolvoNiaErrorFragmentArgs fromBundle(Bundle bundle) {
        if (!ArgumentChecks.hasArgument(bundle, "bundle", SolvoNiaErrorFragmentArgs.class, "presenter")) {
            throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Presenter.class) ||
                Serializable.class.isAssignableFrom(Presenter.class)) {
            // Bundle.get returns Object, so a non-Presenter value under this key throws
            // ClassCastException before the null check.
            Presenter presenter = (Presenter) bundle.get("presenter");
            if (presenter == null) {
                throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("errorType")) {
                throw new IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue");
            } else {
                String errorType = bundle.getString("errorType");
                if (!bundle.containsKey("errorDetails")) {
                    throw new IllegalArgumentException("Required argument \"errorDetails\" is missing and does not have an android:defaultValue");
                } else {
                    String errorDetails = bundle.getString("errorDetails");
                    return new SolvoNiaErrorFragmentArgs(presenter, errorType, errorDetails);
                }
            }
        } else {
            throw new UnsupportedOperationException(Presenter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof SolvoNiaErrorFragmentArgs))
            return false;
        SolvoNiaErrorFragmentArgs solvoNiaErrorFragmentArgs = (SolvoNiaErrorFragmentArgs)object;
        // Reference comparison, so two args holding distinct but equal presenters are unequal.
        if (this.presenter != solvoNiaErrorFragmentArgs.presenter)
            return false;
        if (!Intrinsics.areEqual(this.errorType, solvoNiaErrorFragmentArgs.errorType))
            return false;
        return Intrinsics.areEqual(this.errorDetails, solvoNiaErrorFragmentArgs.errorDetails);
    }

    public int hashCode() {
        int i = this.presenter.hashCode();
        String str1 = this.errorType;
        int j = (str1 == null) ? 0 : str1.hashCode();
        String str2 = this.errorDetails;
        int k = (str2 == null) ? 0 : str2.hashCode();
        // Example: presenter hash 3 and both strings null give (3*31+0)*31+0 = 2883; large hashes
        // wrap in int arithmetic.
        return (i * 31 + j) * 31 + k;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("SolvoNiaErrorFragmentArgs(presenter=");
        stringBuilder.append(this.presenter);
        stringBuilder.append(", errorType=");
        stringBuilder.append(this.errorType);
        stringBuilder.append(", errorDetails=");
        return ValueUtils.appendTwo(stringBuilder, this.errorDetails, ")");
    }
}
