/*
 * One of the result states the events filter view model emits when the screen finishes, carrying
 * the dashboard data it had. Equality uses a null-safe comparison of that data, so two instances
 * with null data are equal.
 */
package app.events.filter;

import com.selsanex.core.datamodels.DashboardDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class Completed extends ItemRepository {
    public final DashboardDataModel dashboardDataModel;

    public Completed(DashboardDataModel dashboardDataModel) {
        this.dashboardDataModel = dashboardDataModel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Completed)) {
            return false;
        }

        Completed that = (Completed)obj;

        if (!Intrinsics.areEqual(dashboardDataModel, that.dashboardDataModel)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // A null dashboard hashes to 0, in step with equals treating two nulls as equal.
        int hash = dashboardDataModel == null ? 0 : dashboardDataModel.hashCode();

        return hash;
    }

    public String toString() {
        return "Completed(dashboardDataModel=" + dashboardDataModel + ")";
    }
}
