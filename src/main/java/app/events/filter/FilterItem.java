/*
 * A scroll-target value for one filter entry, identified by its id within a category. Two entries
 * are equal when their ids are equal by value and their categories are the same reference, and the
 * hash code follows the same rule.
 */
package app.events.filter;

import app.barcode.internal.SearchArgsFactory;

import com.selsanex.core.datamodels.EventsFilterCategory;
import kotlin.jvm.internal.Intrinsics;

public final class FilterItem extends SearchArgsFactory {
    public final EventsFilterCategory category;
    public final String id;

    public FilterItem(String str, EventsFilterCategory eventsFilterCategory) {
        // Only id is null-checked. A null category is accepted here, and hashCode then throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.category = eventsFilterCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterItem)) {
            return false;
        }
        FilterItem filterItem = (FilterItem) obj;
        return Intrinsics.areEqual(this.id, filterItem.id) && this.category == filterItem.category;
    }

    @Override
    public final int hashCode() {
        // The hash is the category's hash plus 31 times the id's hash, so two entries that share
        // an id but have different categories usually hash differently.
        return this.category.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Filter(id=" + this.id + ", category=" + this.category + ")";
    }
}
