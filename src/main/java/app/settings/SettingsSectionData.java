/*
 * Immutable description of one settings section: header text, its row list and a SettingsRowType
 * telling how the section is shown, with value equality over all three.
 */
package app.settings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsSectionData {
    public final String headerName;
    public final List rowList;
    public final SettingsRowType viewType;

    /**
     * headerName and viewType are null-checked but rowList is not; hashCode calls
     * rowList.hashCode(), so each section needs a list, which may be empty as the logout section's
     * is.
     */
    public SettingsSectionData(String headerName, List rowList, SettingsRowType viewType) {
        Intrinsics.checkNotNullParameter(headerName, "headerName");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        this.headerName = headerName;
        this.rowList = rowList;
        this.viewType = viewType;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsSectionData)) {
            return false;
        }
        SettingsSectionData other = (SettingsSectionData) o;
        if (!Intrinsics.areEqual(this.headerName, other.headerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rowList, other.rowList)) {
            return false;
        }
        // Enum constants are singletons, so comparing viewType with != is value equality.
        if (this.viewType != other.viewType) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is (headerName*31 + rowList)*31 + viewType; list equality and hashing go element by
        // element, so null row entries count too.
        int i = ((this.headerName.hashCode() * 31) + this.rowList.hashCode()) * 31;
        return this.viewType.hashCode() + i;
    }

    public String toString() {
        return "SettingsSectionData(headerName=" + this.headerName + ", rowList=" + this.rowList + ", viewType=" + this.viewType + ")";
    }
}
