/*
 * Value route carrying a location id, usable both as a web view open-item action and as an
 * account-switch route. Equality and hash use only the id, and getId and getUrl both return that
 * same id.
 */
package deeplink;

import webclient.AccountSwitchBottomSheetEffect;
import webclient.WebViewAction;

import kotlin.jvm.internal.Intrinsics;

import app.support.ValueUtils;

public final class LocationRoute extends WebViewAction.OpenItem implements AccountSwitchBottomSheetEffect.Route {
    public final String locationId;

    public LocationRoute(String locationId) {
        this.locationId = locationId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationRoute)) {
            return false;
        }
        LocationRoute locationRoute = (LocationRoute) obj;
        return Intrinsics.areEqual(this.locationId, locationRoute.locationId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null id makes hashCode throw NullPointerException, while equals compares null ids
        // without throwing.
        return this.locationId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return ValueUtils.appendTwo(new StringBuilder("Location(locationID="), this.locationId, ")");
    }

    /** The location id, under the name the web view screen reads. */
    @Override
    public final String getId() {
        return this.locationId;
    }

    /** The location id, under the name the settings web view reads. */
    @Override
    public final String getUrl() {
        return this.locationId;
    }
}
