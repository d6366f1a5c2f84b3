/*
 * Holds today's opening-hours row: a non-null name and time, an optional special-day title and
 * time, and an optional margin. getSpecialHour exposes the special-day title under another name.
 * All five fields take part in equality, hash and text form.
 */
package app.branch;

import barcode.ListItem;
import kotlin.jvm.internal.Intrinsics;
import app.support.ValueUtils;

public final class TodayHoursItems extends ListItem {
    public final Integer margin;
    public final String name;
    public final String specialDayTime;
    public final String specialDayTitle;
    public final String time;

    /** The special day's name, under the name the location detail screen reads. */
    public final String getSpecialHour() {
        return this.specialDayTitle;
    }

    /**
     * Only name and time are null-checked; the special-day fields and margin may be null.
     */
    public TodayHoursItems(String name, String time, String specialDayTitle, String specialDayTime, Integer margin) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(time, "time");
        this.name = name;
        this.time = time;
        this.specialDayTitle = specialDayTitle;
        this.specialDayTime = specialDayTime;
        this.margin = margin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayHoursItems)) {
            return false;
        }
        TodayHoursItems todayHoursItems = (TodayHoursItems) obj;
        if (!Intrinsics.areEqual(this.name, todayHoursItems.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, todayHoursItems.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialDayTitle, todayHoursItems.specialDayTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialDayTime, todayHoursItems.specialDayTime)) {
            return false;
        }
        // margin is a boxed Integer, so areEqual compares it by value.
        return Intrinsics.areEqual(this.margin, todayHoursItems.margin);
    }

    @Override
    public final int hashCode() {
        // Folds name, time, specialDayTitle, specialDayTime and margin with multiplier 31. Each
        // optional field adds 0 when null, so an item with no special day and no margin hashes on
        // name and time alone.
        int combined = ValueUtils.hashString(this.time, this.name.hashCode() * 31, 31);
        String specialDayTitle = this.specialDayTitle;
        int hashCode = (combined + (specialDayTitle == null ? 0 : specialDayTitle.hashCode())) * 31;
        String specialDayTime = this.specialDayTime;
        int hashCode2 = (hashCode + (specialDayTime == null ? 0 : specialDayTime.hashCode())) * 31;
        Integer margin = this.margin;
        return hashCode2 + (margin != null ? margin.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Unlike the rows that end with appendLast, this builds the text by hand, so a null margin
        // prints as "null".
        StringBuilder sb = new StringBuilder("TodayHoursItems(name=");
        sb.append(this.name);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", specialDayTitle=");
        sb.append(this.specialDayTitle);
        sb.append(", specialDayTime=");
        sb.append(this.specialDayTime);
        sb.append(", margin=");
        sb.append(this.margin);
        sb.append(")");
        return sb.toString();
    }
}
