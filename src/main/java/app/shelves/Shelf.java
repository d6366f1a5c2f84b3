/*
 * One shelf entry: a label, its margin and padding, an optional value and an optional page to
 * open. Instances compare, hash and print by all four fields, and getWebViewArgs hands navAction
 * to the screen.
 */
package app.shelves;

import kotlin.jvm.internal.Intrinsics;

import app.support2.ShelfComponent;

public final class Shelf extends ShelfComponent {

    public final String label;
    public final SizeAttributes sizeAttributes;
    public final String value;
    public final WebViewArgs navAction;

    public Shelf(String str, SizeAttributes sizeAttributes, String str2, WebViewArgs navAction) {
        super();

        // Only label is checked for null; sizeAttributes is not, yet hashCode dereferences it and
        // would throw.
        Intrinsics.checkNotNullParameter(str, "label");
        this.label = str;
        this.sizeAttributes = sizeAttributes;
        this.value = str2;
        this.navAction = navAction;

    }

    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof Shelf)) {
            return false;
        }

        Shelf shelf = (Shelf) other;
        String str = shelf.label;
        if (!Intrinsics.areEqual(this.label, str)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.sizeAttributes, shelf.sizeAttributes)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.value, shelf.value)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.navAction, shelf.navAction)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int iHashCode = this.label.hashCode() * 31;
        // Each field folds in as the running total times 31 plus its own hash, giving ((label*31 +
        // sizeAttributes)*31 + value)*31 + navAction, with 0 for a null value or navAction.
        int iHashCode2 = (this.sizeAttributes.hashCode() + iHashCode) * 31;
        String str = this.value;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;

        WebViewArgs navAction = this.navAction;
        return iHashCode3 + (navAction != null ? navAction.hashCode() : 0);
    }

    public final String toString() {
        return "Shelf(label=" + this.label + ", sizeAttributes=" + this.sizeAttributes + ", value=" + this.value + ", navAction=" + this.navAction + ")";
    }

    /** The page the shelf opens, under the name the shelves screen reads it by. */
    public final WebViewArgs getWebViewArgs() {
        return this.navAction;
    }
}
