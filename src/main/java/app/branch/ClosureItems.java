/*
 * Holds one closure row for a branch list as an immutable ListItem: a non-null name, date and
 * status, plus an optional time. Equality, hash and text form cover all four fields.
 */
package app.branch;

import barcode.ListItem;
import kotlin.jvm.internal.Intrinsics;
import app.support.ValueUtils;

import com.selsanex.core.datamodels.BranchStatus;

public final class ClosureItems extends ListItem {
    public final String date;
    public final String name;
    public final BranchStatus status;
    public final String time;

    /**
     * Name, date and status are checked for null at construction, so later code may dereference
     * them; time may stay null.
     */
    public ClosureItems(String name, String date, BranchStatus status, String time) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(status, "status");
        this.name = name;
        this.date = date;
        this.status = status;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosureItems)) {
            return false;
        }
        ClosureItems closureItems = (ClosureItems) obj;
        if (!Intrinsics.areEqual(this.name, closureItems.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, closureItems.date)) {
            return false;
        }
        // Status is compared by reference, so two items match here only when they hold the same
        // BranchStatus instance.
        if (this.status != closureItems.status) {
            return false;
        }
        return Intrinsics.areEqual(this.time, closureItems.time);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the multiplier 31 in the order name, date, status, time, the same
        // fields equals compares; a null time adds 0.
        int combined = (this.status.hashCode() + ValueUtils.hashString(this.date, this.name.hashCode() * 31, 31)) * 31;
        String time = this.time;
        return combined + (time == null ? 0 : time.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClosureItems(name=");
        sb.append(this.name);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", time=");
        return ValueUtils.appendLast(sb, this.time, ")");
    }
}
