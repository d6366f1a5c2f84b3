/*
 * Carries the rating comment dialog's two navigation arguments, a shelf row item and a presenter,
 * and rebuilds them from a Bundle. fromBundle reads the presenter first and falls back to
 * Presenter.HOME when it is absent, then requires the shelf row item. equals, hashCode and
 * toString all cover both values, so two argument sets with equal contents compare equal.
 */
package app.download;

import app.navargs.ArgumentChecks;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.helpers.Presenter;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class RatingCommentDialogFragmentArgs implements androidx.navigation.NavArgs {
    public final Presenter presenter;
    public final ShelfRowItem shelfRowItem;

    public RatingCommentDialogFragmentArgs(ShelfRowItem shelfRowItem, Presenter presenter) {
        // Only the presenter is checked for null here; the shelf row item is stored as given.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.shelfRowItem = shelfRowItem;
        this.presenter = presenter;
    }

    public static final RatingCommentDialogFragmentArgs fromBundle(Bundle bundle) {
        Presenter presenter;
        // A missing presenter key is not an error and defaults to HOME, but a key that is present
        // with a null value is rejected below.
        if (!ArgumentChecks.hasArgument(bundle, "bundle", RatingCommentDialogFragmentArgs.class, "presenter")) {
            presenter = Presenter.HOME;
        } else {
            // The type check runs before the value is read, so an unsupported type fails with
            // UnsupportedOperationException even when the key exists. Enums pass because every
            // Java enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class)) {
                throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            presenter = (Presenter) bundle.get("presenter");
            if (presenter == null) {
                throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
            }
        }
        ShelfRowItem shelfRowItem = null;
        // Unlike the presenter, the shelf row item has no default: both an absent key and a null
        // value raise IllegalArgumentException.
        if (!bundle.containsKey("shelfRowItem")) {
            throw new IllegalArgumentException("Required argument \"shelfRowItem\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(ShelfRowItem.class) || Serializable.class.isAssignableFrom(ShelfRowItem.class)) {
            shelfRowItem = (ShelfRowItem) bundle.get("shelfRowItem");
            if (shelfRowItem == null) {
                throw new IllegalArgumentException("Argument \"shelfRowItem\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ShelfRowItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new RatingCommentDialogFragmentArgs(shelfRowItem, presenter);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingCommentDialogFragmentArgs)) {
            return false;
        }
        RatingCommentDialogFragmentArgs ratingCommentDialogFragmentArgs = (RatingCommentDialogFragmentArgs) obj;
        // Row items are compared with a null-safe equals, while presenters are compared by
        // reference.
        if (Intrinsics.areEqual(this.shelfRowItem, ratingCommentDialogFragmentArgs.shelfRowItem) && this.presenter == ratingCommentDialogFragmentArgs.presenter) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the two hashes as presenter plus 31 times the row item, over the same two
        // fields that equals compares.
        return this.presenter.hashCode() + (this.shelfRowItem.hashCode() * 31);
    }

    public final String toString() {
        return "RatingCommentDialogFragmentArgs(shelfRowItem=" + this.shelfRowItem + ", presenter=" + this.presenter + ')';
    }
}
