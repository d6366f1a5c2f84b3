package app.settings;

import app.support2.SettingsItemType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Destination that opens a page by its url (a link of the library's), as the about-this-app list
 * leads. The url may be relative to the app's link host, or null when the link has none.
 */
public final class LinkDestination extends SettingsItemType {
    public final String url;

    public LinkDestination(String url) {
        super();
        this.url = url;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkDestination)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((LinkDestination) o).url);
    }

    public int hashCode() {
        return this.url == null ? 0 : this.url.hashCode();
    }

    public String toString() {
        return "LinkDestination(url=" + this.url + ")";
    }
}
