/*
 * Filter entry naming one filter by id within a category. Equality needs equal ids and the same
 * category constant; hashCode is 31 times the id hash plus the category hash.
 */
package app.search.filter;

import app.support2.FilterEntry;

import com.selsanex.core.datamodels.SearchFilterCategory;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItem extends FilterEntry {
    public final String filterId;
    public final SearchFilterCategory category;

    public FilterItem(String id, SearchFilterCategory category) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.filterId = id;
        // Only the id is null-checked here; hashCode dereferences the category, so it must be
        // non-null too.
        this.category = category;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterItem)) return false;
        FilterItem that = (FilterItem) o;
        String thatId = that.filterId;
        if (!Intrinsics.areEqual(this.filterId, thatId)) return false;
        return this.category == that.category;
    }

    @Override
    public final int hashCode() {
        int result = this.filterId.hashCode();

        result *= 31;
        return result + this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "Filter(id=" + this.filterId + ", category=" + this.category + ")";
    }
}
