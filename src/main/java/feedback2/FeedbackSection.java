/*
 * Groups a header with the rows under it. The loader builds at most two sections, categories and
 * links, each with at least one row, and handler kind 0 shows the header first and then the rows.
 * Equality covers header and rows; the hash is the rows' hash plus 31 times the header's.
 */
package feedback2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSection {
    public final FeedbackSectionHeader header;
    public final List items;

    public FeedbackSection(
            final FeedbackSectionHeader header,
            final ArrayList items) {

        // No null check here; hashCode reads both header and items.
        this.header = header;
        this.items = items;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackSection)) {
            return false;
        }
        final FeedbackSection section = (FeedbackSection) object;
        if (!Intrinsics.areEqual(this.header, section.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, section.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() + this.header.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "FeedbackSection(header=" + this.header + ", items=" + this.items + ')';
    }
}
