/*
 * A scroll-target value for a category header. Equality and the hash code depend only on the
 * category, which is compared by reference, so two headers for the same category are
 * interchangeable.
 */
package app.events.filter;

import app.barcode.internal.SearchArgsFactory;

import com.selsanex.core.datamodels.EventsFilterCategory;

public final class FilterHeader extends SearchArgsFactory {
    public final EventsFilterCategory category;

    public FilterHeader(EventsFilterCategory eventsFilterCategory) {
        this.category = eventsFilterCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterHeader)) {
            return false;
        }
        return this.category == ((FilterHeader) obj).category;
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(category=" + this.category + ")";
    }
}
