/*
 * Shelf component holding a list of bib data, compared, hashed and printed by value; navAction is
 * always null because the only constructor sets it so.
 */
package app.shelves;

import kotlin.jvm.internal.Intrinsics;

import app.support2.ShelfComponent;

import java.util.List;

public final class Carousel extends ShelfComponent {

    public final List bibsData;
    public final WebViewArgs navAction;

    public Carousel(List list) {
        this.bibsData = list;
        this.navAction = null;
    }

    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof Carousel)) {
            return false;
        }

        Carousel carousel = (Carousel) other;
        List list = carousel.bibsData;
        if (!Intrinsics.areEqual(this.bibsData, list)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.navAction, carousel.navAction)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // With navAction null this is bibsData.hashCode() times 31 plus 0; a null list passes the
        // constructor and equals but throws here.
        int iHashCode = this.bibsData.hashCode() * 31;
        WebViewArgs navAction = this.navAction;
        return iHashCode + (navAction == null ? 0 : navAction.hashCode());
    }

    public final String toString() {
        return "Carousel(bibsData=" + this.bibsData + ", navAction=" + this.navAction + ")";
    }
}
