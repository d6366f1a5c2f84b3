/*
 * A filter state carrying the data model once loadFilters succeeds; equality and hash depend on
 * that model alone.
 */
package app.locationfilter;

import com.selsanex.core.datamodels.LocationFilterDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedState extends LocationFilterState {
    public final LocationFilterDataModel dataModel;

    public CompletedState(LocationFilterDataModel dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public final String toString() {
        return "Completed(dataModel=" + this.dataModel + ")";
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares through areEqual, this calls the model directly, so a null
        // model fails here.
        return this.dataModel.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedState)) {
            return false;
        }
        CompletedState completedState = (CompletedState) other;
        if (!Intrinsics.areEqual(this.dataModel, completedState.dataModel)) {
            return false;
        }
        return true;
    }
}
