/*
 * Navigation arguments for the location detail screen: an optional location model, an optional
 * location id and a required presenter. fromBundle reads them from a Bundle and defaults absent
 * values. equals and hashCode let two argument sets be compared.
 */
package app.branch;

import android.os.Bundle;
import android.os.Parcelable;

import app.navargs.ArgumentChecks;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.helpers.Presenter;

import java.io.Serializable;

public final class LocationDetailFragmentArgs implements NavArgs {
    public final LocationData locationData;
    public final String locationId;
    public final Presenter presenter;

    /**
     * Only presenter is null-checked; either location value may be null.
     */
    public LocationDetailFragmentArgs(LocationData locationData, Presenter presenter, String locationId) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.locationData = locationData;
        this.locationId = locationId;
        this.presenter = presenter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationDetailFragmentArgs)) {
            return false;
        }
        LocationDetailFragmentArgs locationDetailFragmentArgs = (LocationDetailFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.locationData, locationDetailFragmentArgs.locationData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationId, locationDetailFragmentArgs.locationId)) {
            return false;
        }
        // Presenter is compared by reference, unlike the other two fields.
        return this.presenter == locationDetailFragmentArgs.presenter;
    }

    @Override
    public final int hashCode() {
        LocationData locationData = this.locationData;
        // Folds locationData, locationId and presenter with multiplier 31; with both location
        // values null, the result is just presenter.hashCode().
        int i = (locationData == null ? 0 : locationData.hashCode()) * 31;
        String locationId = this.locationId;
        int i1 = (i + (locationId != null ? locationId.hashCode() : 0)) * 31;
        return this.presenter.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "LocationDetailFragmentArgs(locationData=" + this.locationData + ", locationId=" + this.locationId + ", presenter=" + this.presenter + ")";
    }

    /**
     * Reads each key independently, so a bundle with no keys at all yields null location data, a
     * null id and Presenter.HOME.
     */
    public static final LocationDetailFragmentArgs fromBundle(Bundle bundle) {
        Presenter presenter;
        LocationData locationData;
        // true when the bundle carries a "locationData" argument
        if (ArgumentChecks.hasArgument(bundle, "bundle", LocationDetailFragmentArgs.class, "locationData")) {
            // Reading a custom type from the bundle requires it to be Parcelable or Serializable;
            // otherwise the call fails with UnsupportedOperationException instead of returning.
            if (Parcelable.class.isAssignableFrom(LocationData.class) || Serializable.class.isAssignableFrom(LocationData.class)) {
                locationData = (LocationData) bundle.get("locationData");
            } else {
                throw new UnsupportedOperationException(LocationData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            locationData = null;
        }
        // getString may still return null when the key is present, so locationId stays nullable
        // either way.
        String locationId = bundle.containsKey("locationId") ? bundle.getString("locationId") : null;
        // An absent presenter defaults to HOME. A key that is present with a null value is
        // rejected with IllegalArgumentException, since the field must not be null.
        if (!bundle.containsKey("presenter")) {
            presenter = Presenter.HOME;
        } else {
            if (Parcelable.class.isAssignableFrom(Presenter.class) || Serializable.class.isAssignableFrom(Presenter.class)) {
                presenter = (Presenter) bundle.get("presenter");
                if (presenter == null) {
                    throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return new LocationDetailFragmentArgs(locationData, presenter, locationId);
    }
}
