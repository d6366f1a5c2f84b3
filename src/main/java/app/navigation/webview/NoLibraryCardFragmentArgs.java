/*
 * Holds the single navigation argument of the no-library-card screen, a Presenter. fromBundle
 * rebuilds it from a Bundle and rejects, in this order, a missing key, a Presenter type that can
 * be neither parcelled nor serialized, and a null value. Equality and hashing depend only on that
 * presenter.
 */
package app.navigation.webview;

import android.os.Bundle;
import android.os.Parcelable;

import app.support.ValueUtils;

import com.selsanex.helpers.Presenter;

import app.navargs.ArgumentChecks;

import androidx.navigation.NavArgs;

import java.io.Serializable;

/**
 * Arguments to pass to the no library card screen.
 */
public final class NoLibraryCardFragmentArgs implements NavArgs {

  public final Presenter presenter;

  public NoLibraryCardFragmentArgs(Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Creates new instances of [NoLibraryCardFragmentArgs] from an existing
   * Bundle with the given arguments.
   */
  public static final NoLibraryCardFragmentArgs fromBundle(Bundle bundle) {
    if (!ArgumentChecks.hasArgument(bundle, "bundle", NoLibraryCardFragmentArgs.class, "presenter")) {
      throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
    }
    // Checks the Presenter type itself, not the bundle's contents, so the outcome is the same on
    // every call.
    if (!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class)) {
      throw new UnsupportedOperationException(Presenter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    // Bundle.get returns an Object, so a value of another type stored under this key throws
    // ClassCastException on the cast.
    Presenter presenter = (Presenter) bundle.get("presenter");
    if (presenter == null) {
      throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
    }
    return new NoLibraryCardFragmentArgs(presenter);
  }


  /**
   * The [equals] method returns `true` if all fields of [Object] are equal.
   */
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof NoLibraryCardFragmentArgs)) {
      return false;
    }
    NoLibraryCardFragmentArgs that = (NoLibraryCardFragmentArgs) object;
    // Compares by reference, so two instances are equal only when they hold the very same
    // Presenter object.
    if (this.presenter != that.presenter) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Consistent with equals, since the same presenter gives the same hash; a null presenter
    // passed to the constructor throws NullPointerException here.
    return this.presenter.hashCode();
  }

  @Override
  public final String toString() {
    return ValueUtils.appendPresenter(
        new StringBuilder("NoLibraryCardFragmentArgs(presenter="), this.presenter, ")");
  }

}
