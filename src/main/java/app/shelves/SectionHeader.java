/*
 * Shelf component for a section's heading text, compared, hashed and printed by value; navAction
 * is always null from the only constructor, and getTitle returns sectionName.
 */
package app.shelves;

import kotlin.jvm.internal.Intrinsics;

import app.support2.ShelfComponent;

public final class SectionHeader extends ShelfComponent {

    public final String sectionName;
    public final WebViewArgs navAction;

    public SectionHeader(String str) {
        this.sectionName = str;
        this.navAction = null;
    }

    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof SectionHeader)) {
            return false;
        }

        SectionHeader sectionHeader = (SectionHeader) other;
        String str = sectionHeader.sectionName;
        if (!Intrinsics.areEqual(this.sectionName, str)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.navAction, sectionHeader.navAction)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // For sectionName "A" this gives 65 times 31, which is 2015, plus 0 for the null
        // navAction; a null name passes the constructor and equals but throws here.
        int iHashCode = this.sectionName.hashCode() * 31;
        WebViewArgs navAction = this.navAction;
        return iHashCode + (navAction == null ? 0 : navAction.hashCode());
    }

    public final String toString() {
        return "SectionHeader(sectionName=" + this.sectionName + ", navAction=" + this.navAction + ")";
    }

    /** The header's text, under the name the shelves screen reads it by. */
    public final String getTitle() {
        return this.sectionName;
    }
}
