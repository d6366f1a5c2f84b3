/*
 * Immutable navigation state that carries one LocationData for the detail screen; equality, hash
 * code and text form all come from that single value, so two states with equal data compare equal.
 */
package app.locations;

import com.selsanex.core.datamodels.LocationData;

import kotlin.jvm.internal.Intrinsics;

public final class DetailState extends LocationsNavigation {
    public final LocationData locationData;

    public DetailState(LocationData locationData) {
        super();
        // Throws at once on null, so hashCode can call locationData without its own null check.
        Intrinsics.checkParameterIsNotNull(locationData, "locationData");
        this.locationData = locationData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailState)) {
            return false;
        }
        DetailState detailState = (DetailState) obj;
        if (!Intrinsics.areEqual(this.locationData, detailState.locationData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.locationData.hashCode();
    }

    @Override
    public final String toString() {
        return "Detail(locationData=" + this.locationData + ")";
    }
}
