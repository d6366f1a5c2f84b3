/*
 * Wraps a single non-null DashboardData as a ListItem so it can sit in the same list as the other
 * row types. Equality, hash and text all defer to the wrapped model.
 */
package app.branch;

import barcode.ListItem;
import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.DashboardData;

public final class EventsItem extends ListItem {
    public final DashboardData dashboardDataModel;

    public EventsItem(DashboardData dashboardDataModel) {
        super();
        Intrinsics.checkNotNullParameter(dashboardDataModel, "dashboardDataModel");
        this.dashboardDataModel = dashboardDataModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventsItem)) {
            return false;
        }
        // Two items are equal exactly when their models are equal by DashboardData.equals.
        return Intrinsics.areEqual(this.dashboardDataModel, ((EventsItem) obj).dashboardDataModel);
    }

    @Override
    public final int hashCode() {
        return this.dashboardDataModel.hashCode();
    }

    @Override
    public final String toString() {
        return "EventsItem(dashboardDataModel=" + this.dashboardDataModel + ")";
    }
}
