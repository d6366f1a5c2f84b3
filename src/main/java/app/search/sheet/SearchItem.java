/*
 * Value object for one saved-search row, pairing the SavedSearch with its precomputed
 * accessibility description; equality and hashing cover both fields, so rows compare by content.
 */
package app.search.sheet;

import kotlin.jvm.internal.Intrinsics;

import app.support2.ListItem;

import androidx.annotation.NonNull;

import com.selsanex.core.datamodels.SavedSearch;

public final class SearchItem extends ListItem {
    @NonNull
    public final SavedSearch savedSearch;
    @NonNull
    public final String contentDescription;

    public SearchItem(@NonNull SavedSearch savedSearch, @NonNull String contentDescription) {
        this.savedSearch = savedSearch;
        this.contentDescription = contentDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null and HeaderItem rows, so a search row never equals a header.
        if (!(other instanceof SearchItem)) return false;

        SearchItem otherItem = (SearchItem) other;
        return Intrinsics.areEqual(savedSearch, otherItem.savedSearch)
                && Intrinsics.areEqual(contentDescription, otherItem.contentDescription);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with multiplier 31, in the order equals compares them.
        int result = savedSearch.hashCode();
        result = 31 * result + contentDescription.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "SearchItem(" + "savedSearch=" + savedSearch + ", contentDescription="
                + contentDescription + ")";
    }
}
