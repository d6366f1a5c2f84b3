/*
 * Immutable list item for the logout entry, holding a title and a content description, with value
 * equality over both.
 */
package app.settings;

import app.support.ValueUtils;
import app.support2.SettingsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutItem extends SettingsEvent {
    public final String title;
    public final String contentDescription;

    /**
     * Both strings must be non-null or the checks throw; text is set to the same reference as
     * title, so the two never differ.
     */
    public LogoutItem(String title, String contentDescription) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.title = title;
        this.contentDescription = contentDescription;
        this.text = title;
    }

    /** The title under the name the logout button's binding reads. */
    public final String text;

    /**
     * Equality and hashCode use title and contentDescription only; text needs no comparison since
     * it always equals title.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogoutItem)) {
            return false;
        }
        LogoutItem other = (LogoutItem) o;
        return Intrinsics.areEqual(this.title, other.title) &&
               Intrinsics.areEqual(this.contentDescription, other.contentDescription);
    }

    public int hashCode() {
        // Combines as title*31 + contentDescription, consistent with equals; for example, string
        // hashes 2 and 5 give 2*31 + 5 = 67.
        return this.contentDescription.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        return ValueUtils.appendTwo(new StringBuilder("Logout(title=").append(this.title).append(", contentDescription="), this.contentDescription, ")");
    }
}
