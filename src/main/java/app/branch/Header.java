/*
 * Section header row for the branch list, carrying one non-null title that alone decides equality
 * and hash.
 */
package app.branch;

import barcode.ListItem;
import kotlin.jvm.internal.Intrinsics;
import app.support.ValueUtils;

public final class Header extends ListItem {
    public final String title;

    public Header(String title) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((Header) obj).title);
    }

    @Override
    public final int hashCode() {
        // No null guard is needed, since the constructor rejects a null title.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return ValueUtils.appendLast(new StringBuilder("Header(title="), this.title, ")");
    }
}
