/*
 * Holds the two navigation arguments for the consortium members screen and rebuilds them from a
 * Bundle. fromBundle fills each missing key with a default, SETTINGS for presenter and ONBOARDING
 * for navigatedFrom, but rejects a key that is present with a null value. equals compares both
 * fields by reference, and hashCode and toString are built from the same two fields.
 */
package account;

import android.os.Bundle;
import android.os.Parcelable;

import app.navargs.ArgumentChecks;

import androidx.navigation.NavArgs;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MembersFragmentArgs implements NavArgs {
   public final Presenter presenter;
   public final NavigateFrom navigatedFrom;

   public MembersFragmentArgs(Presenter presenter, NavigateFrom navigatedFrom) {
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      Intrinsics.checkNotNullParameter(navigatedFrom, "navigatedFrom");
      this.presenter = presenter;
      this.navigatedFrom = navigatedFrom;
   }

   public static final MembersFragmentArgs fromBundle(Bundle bundle) {
      NavigateFrom from;
      Presenter presenterValue;
      // When ArgumentChecks.hasArgument reports false, SETTINGS is used as the presenter.
      if (ArgumentChecks.hasArgument(bundle, "bundle", MembersFragmentArgs.class, "presenter")) {
         // Bundle.get returns an untyped value, so the type must be Parcelable or Serializable for
         // the cast; otherwise an UnsupportedOperationException names the class.
         if (!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class)) {
            throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }

         Presenter value = (Presenter) bundle.get("presenter");
         if (value == null) {
            throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
         }

         presenterValue = value;
      } else {
         presenterValue = Presenter.SETTINGS;
      }

      // Unlike presenter, this key is tested directly with containsKey; a missing key yields
      // ONBOARDING.
      if (bundle.containsKey("navigatedFrom")) {
         if (!Parcelable.class.isAssignableFrom(NavigateFrom.class) && !Serializable.class.isAssignableFrom(NavigateFrom.class)) {
            throw new UnsupportedOperationException(NavigateFrom.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }

         NavigateFrom value = (NavigateFrom) bundle.get("navigatedFrom");
         if (value == null) {
            throw new IllegalArgumentException("Argument \"navigatedFrom\" is marked as non-null but was passed a null value.");
         }

         from = value;
      } else {
         from = NavigateFrom.ONBOARDING;
      }

      return new MembersFragmentArgs(presenterValue, from);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MembersFragmentArgs)) {
         return false;
      } else {
         MembersFragmentArgs args = (MembersFragmentArgs) other;
         if (this.presenter != args.presenter) {
            return false;
         } else {
            return this.navigatedFrom == args.navigatedFrom;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.presenter.hashCode();
      // Combines the two hashes with a multiplier of 31; for example, presenter hash 5 and
      // navigatedFrom hash 2 give 5 * 31 + 2 = 157.
      return this.navigatedFrom.hashCode() + result * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MembersFragmentArgs(presenter=");
      builder.append(this.presenter);
      builder.append(", navigatedFrom=");
      builder.append(this.navigatedFrom);
      builder.append(')');
      return builder.toString();
   }
}
