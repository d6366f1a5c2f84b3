/*
 * A filter action for one facility type, identified by its typeId, which the scroll callback uses
 * as the key into the adapter's position map; equality and hash follow typeId alone.
 */
package app.locationfilter;

import app.barcode.internal.FilterAction;
import app.support.ValueUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TypeFilter extends FilterAction {
    public final String typeId;

    public TypeFilter(String typeId) {
        // A null id is rejected here, so hashCode can call typeId directly.
        Intrinsics.checkNotNullParameter(typeId, "typeId");
        this.typeId = typeId;
    }

    @Override
    public final String toString() {
        return ValueUtils.appendTwo(new StringBuilder("Filter(typeId="), this.typeId, ")");
    }

    @Override
    public final int hashCode() {
        return this.typeId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeFilter)) {
            return false;
        }
        TypeFilter typeFilter = (TypeFilter) other;
        if (!Intrinsics.areEqual(this.typeId, typeFilter.typeId)) {
            return false;
        }
        return true;
    }
}
