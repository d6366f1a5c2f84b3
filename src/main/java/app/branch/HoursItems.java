/*
 * Holds one opening-hours row: a non-null name and time plus optional top and bottom margins. All
 * four fields take part in equality, hash and text form.
 */
package app.branch;

import barcode.ListItem;
import kotlin.jvm.internal.Intrinsics;
import app.support.ValueUtils;

public final class HoursItems extends ListItem {
    public final Integer bottomMargin;
    public final String name;
    public final String time;
    public final Integer topMargin;

    /**
     * Name and time are null-checked; either margin may be null, which the hash and equality code
     * handle as its own case.
     */
    public HoursItems(String name, String time, Integer topMargin, Integer bottomMargin) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(time, "time");
        this.name = name;
        this.time = time;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoursItems)) {
            return false;
        }
        HoursItems hoursItems = (HoursItems) obj;
        if (!Intrinsics.areEqual(this.name, hoursItems.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, hoursItems.time)) {
            return false;
        }
        // The margins are boxed Integers, so areEqual compares them with equals rather than by
        // reference.
        if (!Intrinsics.areEqual(this.topMargin, hoursItems.topMargin)) {
            return false;
        }
        return Intrinsics.areEqual(this.bottomMargin, hoursItems.bottomMargin);
    }

    @Override
    public final int hashCode() {
        // Folds name, time, topMargin and bottomMargin with multiplier 31; a null margin adds 0,
        // so a null margin and a margin of 0 give the same hash without being equal.
        int combined = ValueUtils.hashString(this.time, this.name.hashCode() * 31, 31);
        Integer topMargin = this.topMargin;
        int hashCode = (combined + (topMargin == null ? 0 : topMargin.hashCode())) * 31;
        Integer bottomMargin = this.bottomMargin;
        return hashCode + (bottomMargin != null ? bottomMargin.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HoursItems(name=");
        sb.append(this.name);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", topMargin=");
        sb.append(this.topMargin);
        sb.append(", bottomMargin=");
        sb.append(this.bottomMargin);
        sb.append(")");
        return sb.toString();
    }
}
