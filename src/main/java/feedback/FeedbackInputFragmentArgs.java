/*
 * Reads and holds the three navigation arguments of the feedback input screen: the presenter, a
 * category and a title. fromBundle checks the bundle in a fixed order and throws on the first
 * missing or null value, so any object it returns has all three fields non-null. equals, hashCode
 * and toString cover the same three fields, so two argument sets compare by value.
 */
package feedback;

import android.os.Bundle;
import android.os.Parcelable;

import app.navargs.ArgumentChecks;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import app.support.ValueUtils;

import com.selsanex.helpers.Presenter;

import java.io.Serializable;

public final class FeedbackInputFragmentArgs implements NavArgs {
    public final Presenter presenter;
    public final String category;
    public final String title;

    /**
     * Assigns without null checks, unlike fromBundle. hashCode calls presenter.hashCode() and
     * title.hashCode(), so both must be non-null when objects made here are hashed.
     */
    public FeedbackInputFragmentArgs(Presenter presenter, String category, String title) {
        this.presenter = presenter;
        this.category = category;
        this.title = title;
    }

    public static final FeedbackInputFragmentArgs fromBundle(Bundle bundle) {
        // The checks run presenter, then category, then title, so a bundle missing several
        // arguments reports only the first one.
        if (!ArgumentChecks.hasArgument(bundle, "bundle", FeedbackInputFragmentArgs.class, "presenter")) {
            throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class)) {
            throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // bundle.get returns whatever was stored under the key, and the cast throws
            // ClassCastException if that is not a Presenter.
            Presenter presenter = (Presenter) bundle.get("presenter");
            if (presenter == null) {
                throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("category")) {
                throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
            } else {
                String category = bundle.getString("category");
                if (category == null) {
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("title")) {
                    throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
                } else {
                    String title = bundle.getString("title");
                    if (title != null) {
                        return new FeedbackInputFragmentArgs(presenter, category, title);
                    }
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FeedbackInputFragmentArgs)) {
                return false;
            }
            FeedbackInputFragmentArgs feedbackInputFragmentArgs = (FeedbackInputFragmentArgs) other;
            // Presenters are compared by reference, not with equals.
            if (this.presenter != feedbackInputFragmentArgs.presenter) {
                return false;
            }
            if (!Intrinsics.areEqual(this.category, feedbackInputFragmentArgs.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, feedbackInputFragmentArgs.title)) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.presenter.hashCode() * 31;
        int combined = ValueUtils.hashStringCombine(this.category, hash, 31);
        return combined + this.title.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedbackInputFragmentArgs(presenter=").append(this.presenter).append(", category=").append(this.category).append(", title=");
        return ValueUtils.appendTwo(sb, this.title, ")");
    }
}
