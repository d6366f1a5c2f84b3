/*
 * Holds one "other information" row: a non-null name, an optional url and a link flag that is
 * mirrored as enabled for the row's binding.
 */
package app.branch;

import barcode.ListItem;
import kotlin.jvm.internal.Intrinsics;
import app.support.ValueUtils;

public final class OtherInformationItems extends ListItem {
    public final boolean isLink;
    public final String name;
    public final String url;
    /** isLink under the name the row's binding reads it by: a link row gets the link text style. */
    public final boolean enabled;

    /**
     * enabled is set from isLink and never changed, so equality and hashing can leave it out.
     */
    public OtherInformationItems(String name, String url, boolean isLink) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.isLink = isLink;
        this.url = url;
        this.enabled = isLink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherInformationItems)) {
            return false;
        }
        OtherInformationItems otherInformationItems = (OtherInformationItems) obj;
        if (!Intrinsics.areEqual(this.name, otherInformationItems.name)) {
            return false;
        }
        // isLink is a primitive and is compared directly; name and url go through areEqual, which
        // matches two nulls.
        if (this.isLink != otherInformationItems.isLink) {
            return false;
        }
        return Intrinsics.areEqual(this.url, otherInformationItems.url);
    }

    @Override
    public final int hashCode() {
        // Folds name, isLink and url with multiplier 31, the flag through hashBoolean; a null url
        // adds 0.
        int hashCode = this.name.hashCode() * 31;
        int i2 = ValueUtils.hashBoolean(this.isLink, hashCode, 31);
        String url = this.url;
        return i2 + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        // The text form lists name, isLink and url, leaving out enabled.
        StringBuilder sb = new StringBuilder("OtherInformationItems(name=");
        sb.append(this.name);
        sb.append(", isLink=");
        sb.append(this.isLink);
        sb.append(", url=");
        return ValueUtils.appendLast(sb, this.url, ")");
    }
}
