/*
 * A filter state carrying the data model built by applySelection for a selection; equality and
 * hash depend only on that model.
 */
package app.locationfilter;

import com.selsanex.core.datamodels.LocationFilterDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedState extends LocationFilterState {
    public final LocationFilterDataModel dataModel;

    public LoadedState(LocationFilterDataModel dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public final String toString() {
        return "Loaded(dataModel=" + this.dataModel + ")";
    }

    @Override
    public final int hashCode() {
        // Needs a non-null model, while equals compares through areEqual, which accepts null.
        return this.dataModel.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) other;
        if (!Intrinsics.areEqual(this.dataModel, loadedState.dataModel)) {
            return false;
        }
        return true;
    }
}
