/*
 * Header state that records whether the search input is active. Equality and hash depend only on
 * that flag, and toString labels it Input.
 */
package app.search;

public final class SearchInput extends DetailHeaderBinding {
    public final boolean isActive;

    public SearchInput(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchInput)) {
            return false;
        }
        return this.isActive == ((SearchInput) obj).isActive;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isActive);
    }

    public String toString() {
        return "Input(isActive=" + this.isActive + ")";
    }
}
