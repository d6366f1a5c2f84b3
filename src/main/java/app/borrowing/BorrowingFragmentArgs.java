/*
 * Holds BorrowingFragment's single Presenter navigation argument. fromBundle reads it from a
 * Bundle and falls back to Presenter.MY_BORROWING when the bundle has no "presenter" entry. equals
 * compares presenters by reference and hashCode uses the presenter's own hash, so two args built
 * from the same presenter are equal and hash alike.
 */
package app.borrowing;

import android.os.Bundle;
import android.os.Parcelable;

import app.navargs.ArgumentChecks;

import app.text.StringUtils;

import androidx.navigation.NavArgs;

import com.selsanex.helpers.Presenter;

import java.io.Serializable;

/**
 * Navigation arguments of BorrowingFragment.
 */
public final class BorrowingFragmentArgs implements NavArgs {
  public final Presenter presenter;

  public BorrowingFragmentArgs(Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public String toString() {
    return StringUtils.appendAndClose(
        new StringBuilder("BorrowingFragmentArgs(presenter="), presenter, ")");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BorrowingFragmentArgs)) {
      return false;
    }
    BorrowingFragmentArgs args = (BorrowingFragmentArgs) other;
    return presenter == args.presenter;
  }

  @Override
  public int hashCode() {
    return presenter.hashCode();
  }

  public static BorrowingFragmentArgs fromBundle(Bundle bundle) {
    Presenter presenter;
    if (ArgumentChecks.hasArgument(bundle, "bundle", BorrowingFragmentArgs.class, "presenter")) {
      // Throws UnsupportedOperationException unless Presenter implements Parcelable or
      // Serializable, before the stored value is cast.
      if (!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class)) {
        throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      presenter = (Presenter) bundle.get("presenter");
      // A "presenter" key that is present but holds null is rejected instead of falling back to
      // the default.
      if (presenter == null) {
        throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
      }
    } else {
      presenter = Presenter.MY_BORROWING;
    }
    return new BorrowingFragmentArgs(presenter);
  }
}
