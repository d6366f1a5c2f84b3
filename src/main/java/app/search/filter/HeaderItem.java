/*
 * Filter entry for a category header row, with no filter id. Two headers are equal when they hold
 * the same category constant. The hash is that category's hash, so a null category makes hashCode
 * fail.
 */
package app.search.filter;

import app.support2.FilterEntry;

import com.selsanex.core.datamodels.SearchFilterCategory;

public final class HeaderItem extends FilterEntry {
    public final SearchFilterCategory headerCategory;

    public HeaderItem(SearchFilterCategory category) {
        this.headerCategory = category;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeaderItem)) return false;
        HeaderItem that = (HeaderItem) o;
        return this.headerCategory == that.headerCategory;
    }

    @Override
    public final int hashCode() {
        return this.headerCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(category=" + this.headerCategory + ")";
    }
}
