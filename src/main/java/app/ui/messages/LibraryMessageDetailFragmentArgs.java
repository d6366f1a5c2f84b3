/*
 * Navigation arguments for the message detail screen. fromBundle reads a required message and an
 * optional presenter out of a Bundle, and the class gives the pair value equality. A missing or
 * null required value raises IllegalArgumentException, while an absent presenter falls back to
 * LIBRARY_MESSAGES_LIST.
 */
package app.ui.messages;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.helpers.Presenter;

import app.navargs.ArgumentChecks;

import java.io.Serializable;

public final class LibraryMessageDetailFragmentArgs implements NavArgs {
    public final SystemMessageData systemMessageData;
    public final Presenter presenter;

    public LibraryMessageDetailFragmentArgs(SystemMessageData systemMessageData, Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.systemMessageData = systemMessageData;
        this.presenter = presenter;
    }

    public static final LibraryMessageDetailFragmentArgs fromBundle(Bundle bundle) {
        Presenter presenter;

        // The presenter is optional: when present it must be non-null, and when absent the list
        // presenter is used. For example, a bundle holding only systemMessageData yields presenter
        // LIBRARY_MESSAGES_LIST.
        if (ArgumentChecks.hasArgument(bundle, "bundle", LibraryMessageDetailFragmentArgs.class, "presenter")) {
            // This runtime guard checks that the type can be held in a Bundle and throws
            // UnsupportedOperationException if it cannot.
            if (!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class)) {
                throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            presenter = (Presenter) bundle.get("presenter");
            if (presenter == null) {
                throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
            }
        } else {
            presenter = Presenter.LIBRARY_MESSAGES_LIST;
        }
        // systemMessageData has no default, so its absence is an error rather than a fallback.
        if (!bundle.containsKey("systemMessageData")) {
            throw new IllegalArgumentException("Required argument \"systemMessageData\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(SystemMessageData.class) && !Serializable.class.isAssignableFrom(SystemMessageData.class)) {
            throw new UnsupportedOperationException(SystemMessageData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        SystemMessageData message = (SystemMessageData) bundle.get("systemMessageData");
        if (message == null) {
            throw new IllegalArgumentException("Argument \"systemMessageData\" is marked as non-null but was passed a null value.");
        }
        return new LibraryMessageDetailFragmentArgs(message, presenter);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryMessageDetailFragmentArgs)) return false;
        LibraryMessageDetailFragmentArgs other = (LibraryMessageDetailFragmentArgs) obj;
        // The message is compared with equals and the presenter by reference.
        return Intrinsics.areEqual(this.systemMessageData, other.systemMessageData)
                && this.presenter == other.presenter;
    }

    public final int hashCode() {
        return this.presenter.hashCode() + (this.systemMessageData.hashCode() * 31);
    }

    public final String toString() {
        return "LibraryMessageDetailFragmentArgs(systemMessageData=" + this.systemMessageData + ", presenter=" + this.presenter + ")";
    }
}
