/*
 * Immutable header list item holding a title, a content description and a top padding, with value
 * equality; label repeats the title.
 */
package app.settings;

import app.hashing.HashCombiner;
import app.support.ValueUtils;
import app.support2.SettingsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsHeaderItem extends SettingsEvent {
    public final String title;
    public final String contentDescription;
    public final int topPadding;

    /**
     * No super() call is written, so the superclass's no-argument constructor runs implicitly;
     * both strings must be non-null or the checks throw.
     */
    public SettingsHeaderItem(String title, int topPadding, String contentDescription) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.title = title;
        this.contentDescription = contentDescription;
        this.topPadding = topPadding;
        this.label = title;
    }

    /** The title under the name the header's binding reads. */
    public final String label;

    /**
     * Compares title and contentDescription by value and topPadding as an int; label is left out
     * because it always equals title.
     */
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof SettingsHeaderItem)) {
            return false;
        }
        SettingsHeaderItem otherHeader = (SettingsHeaderItem) otherObject;
        return Intrinsics.areEqual(this.title, otherHeader.title) &&
               Intrinsics.areEqual(this.contentDescription, otherHeader.contentDescription) &&
               this.topPadding == otherHeader.topPadding;
    }

    public int hashCode() {
        // Integer.hashCode returns the padding itself, so a padding of 16 adds exactly 16 to the
        // combined string hash; unlike the other items, this sum is not multiplied by 31 again.
        return Integer.hashCode(this.topPadding) + ValueUtils.hashStringCombine(this.contentDescription, this.title.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Header(title=");
        sb.append(this.title);
        sb.append(", contentDescription=");
        sb.append(this.contentDescription);
        sb.append(", topPadding=");
        return HashCombiner.appendInt(sb, this.topPadding, ")");
    }
}
