/*
 * Immutable data for one settings row: a localized title, the destination it leads to and optional
 * user card data, with value equality over all three.
 */
package app.settings;

import app.support2.SettingsItemType;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsRowData {
    public final UserCardData libraryCard;
    public final SettingsItemType navigationType;
    public final String rowTitle;

    /**
     * Only rowTitle is null-checked; libraryCard is null for plain rows made by createRow, while
     * navigationType must be non-null for hashCode.
     */
    public SettingsRowData(String rowTitle, SettingsItemType navigationType, UserCardData libraryCard) {
        Intrinsics.checkNotNullParameter(rowTitle, "rowTitle");
        this.rowTitle = rowTitle;
        this.navigationType = navigationType;
        this.libraryCard = libraryCard;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsRowData)) {
            return false;
        }
        SettingsRowData other = (SettingsRowData) o;
        return Intrinsics.areEqual(this.rowTitle, other.rowTitle) &&
               Intrinsics.areEqual(this.navigationType, other.navigationType) &&
               Intrinsics.areEqual(this.libraryCard, other.libraryCard);
    }

    public int hashCode() {
        // Example: with title hash 1, destination hash 2 and no card, (2+31)*31 = 1023, then
        // 1023*31 = 31713, plus Boolean.hashCode(false) 1237 gives 32950.
        int hashCode = (this.navigationType.hashCode() + (this.rowTitle.hashCode() * 31)) * 31;
        UserCardData userCardData = this.libraryCard;
        return Boolean.hashCode(false) + ((hashCode + (userCardData == null ? 0 : userCardData.hashCode())) * 31);
    }

    public String toString() {
        return "SettingsRowData(rowTitle=" + this.rowTitle + ", navigationType=" + this.navigationType + ", libraryCard=" + this.libraryCard + ", isAvatarVisible=false)";
    }
}
