/*
 * Value object for the header row of the saved-search list: a title with its accessibility
 * description, and a view-all label with its own description. equals, hashCode and toString are
 * written by hand over all four strings, so two headers built from the same text compare equal and
 * hash alike, which lets a list adapter treat them as the same content.
 */
package app.search.sheet;

import kotlin.jvm.internal.Intrinsics;

import app.support2.ListItem;

import androidx.annotation.NonNull;

public final class HeaderItem extends ListItem {
    @NonNull
    public final String title;
    @NonNull
    public final String titleContentDescription;
    @NonNull
    public final String viewAllText;
    @NonNull
    public final String viewAllContentDescription;

    public HeaderItem(@NonNull String title, @NonNull String titleContentDescription, @NonNull String viewAllText,
               @NonNull String viewAllContentDescription) {
        this.title = title;
        this.titleContentDescription = titleContentDescription;
        this.viewAllText = viewAllText;
        this.viewAllContentDescription = viewAllContentDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false rather than throwing.
        if (!(other instanceof HeaderItem)) return false;

        HeaderItem otherItem = (HeaderItem) other;
        return Intrinsics.areEqual(title, otherItem.title)
                && Intrinsics.areEqual(titleContentDescription, otherItem.titleContentDescription)
                && Intrinsics.areEqual(viewAllText, otherItem.viewAllText)
                && Intrinsics.areEqual(viewAllContentDescription, otherItem.viewAllContentDescription);
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31, in the order equals compares them; it
        // calls hashCode on each field, so it depends on none being null, as the @NonNull
        // annotations ask of callers.
        int result = title.hashCode();
        result = 31 * result + titleContentDescription.hashCode();
        result = 31 * result + viewAllText.hashCode();
        result = 31 * result + viewAllContentDescription.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // The text starts "Header(", not the class name.
        String builder = "Header("
                + "title=" + title
                + ", titleContentDescription=" + titleContentDescription
                + ", viewAllText=" + viewAllText
                + ", viewAllContentDescription=" + viewAllContentDescription
                + ")";
        return builder;
    }
}
