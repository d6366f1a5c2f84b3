/*
 * List item for one navigation row: a title, a content description and the destination it leads
 * to, with value equality over all three. getName exposes the title, and getUrl exposes the
 * destination's url when the destination is a LinkDestination.
 */
package app.settings;

import app.support.ValueUtils;
import app.support2.SettingsEvent;
import app.support2.SettingsItemType;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationRowItem extends SettingsEvent {
    public final SettingsItemType navigationType;
    public final String title;
    public final String contentDescription;

    /**
     * Only the two strings are null-checked; navigationType may be null here, but hashCode
     * dereferences it, so a row that gets hashed needs a destination.
     */
    public NavigationRowItem(String title, String contentDescription, SettingsItemType navigationType) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.title = title;
        this.contentDescription = contentDescription;
        this.navigationType = navigationType;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigationRowItem)) {
            return false;
        }
        NavigationRowItem other = (NavigationRowItem) o;
        return Intrinsics.areEqual(this.title, other.title) &&
               Intrinsics.areEqual(this.contentDescription, other.contentDescription) &&
               Intrinsics.areEqual(this.navigationType, other.navigationType);
    }

    public int hashCode() {
        // Folds title and contentDescription through ValueUtils.hashStringCombine, adds
        // navigationType, multiplies by 31 and adds Boolean.hashCode(false), the constant 1237, so
        // equal fields always give equal hashes.
        return Boolean.hashCode(false) + ((this.navigationType.hashCode() + ValueUtils.hashStringCombine(this.contentDescription, this.title.hashCode() * 31, 31)) * 31);
    }

    public String toString() {
        return "RowItems(title=" + this.title + ", contentDescription=" + this.contentDescription + ", navigationType=" + this.navigationType + ", isAvatarVisible=false)";
    }

    /** The about-this-app list's name of the row: its title. */
    @Override
    public String getName() {
        return this.title;
    }

    /** The page the row opens: its destination's url when it leads to a page, else null. */
    @Override
    public String getUrl() {
        // Any other destination type gives null, and so does a null navigationType, because
        // instanceof is false for null.
        return this.navigationType instanceof LinkDestination ? ((LinkDestination) this.navigationType).url : null;
    }
}
