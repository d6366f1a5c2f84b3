/*
 * Immutable holder whose snapshot, count and context are cast from a HoursFormatter's fields; a
 * field of the wrong type throws ClassCastException at construction.
 */
package app.barcode.internal;

import app.maps.HoursFormatter;

public final class ViewEntry {
    public final ViewSnapshot snapshot;
    public final Integer count;
    public final EntryContext context;

    public ViewEntry(HoursFormatter builder) {
        this.snapshot = (ViewSnapshot) builder.snapshot;
        this.count = (Integer) builder.count;
        this.context = (EntryContext) builder.context;
    }
}
