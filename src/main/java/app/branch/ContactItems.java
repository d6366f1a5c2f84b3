/*
 * Holds one contact row as an immutable ListItem: a non-null label and name and an optional url.
 * It is compared, hashed and printed on all three fields.
 */
package app.branch;

import barcode.ListItem;
import kotlin.jvm.internal.Intrinsics;
import app.support.ValueUtils;

public final class ContactItems extends ListItem {
    public final String label;
    public final String name;
    public final String url;

    /**
     * Label and name are checked for null here; url is the only field allowed to be null.
     */
    public ContactItems(String label, String name, String url) {
        super();
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(name, "name");
        this.label = label;
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactItems)) {
            return false;
        }
        ContactItems contactItems = (ContactItems) obj;
        if (!Intrinsics.areEqual(this.label, contactItems.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contactItems.name)) {
            return false;
        }
        // Intrinsics.areEqual treats two null urls as equal, so items without a url still match.
        return Intrinsics.areEqual(this.url, contactItems.url);
    }

    @Override
    public final int hashCode() {
        // Folds label, then name, then url with the multiplier 31; a null url contributes 0.
        int combined = ValueUtils.hashString(this.name, this.label.hashCode() * 31, 31);
        String url = this.url;
        return combined + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactItems(label=");
        sb.append(this.label);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        return ValueUtils.appendLast(sb, this.url, ")");
    }
}
