/*
 * Holds the plan-your-visit row for a location. It carries title and name, a styled availability
 * status, preferred-location text and flag, distance with its accessibility text, and a content
 * description. All eight fields take part in equality, hash and text form, in constructor order.
 */
package app.branch;

import barcode.ListItem;
import kotlin.jvm.internal.Intrinsics;
import app.support.ValueUtils;

import android.text.SpannableString;

public final class PlanVisitItems extends ListItem {
    /**
     * Kept as a SpannableString rather than a String, so it can carry spans; equality uses
     * SpannableString.equals via areEqual.
     */
    public final SpannableString availabilityStatus;
    public final String contentDescription;
    public final String distance;
    public final String distanceAccessibilityText;
    public final boolean isPreferredLocation;
    public final String name;
    public final String preferredLocationText;
    public final String title;

    /**
     * Only title and name must be non-null; every other reference argument may be null.
     */
    public PlanVisitItems(String title, String name, SpannableString availabilityStatus, String preferredLocationText, boolean isPreferredLocation, String distance, String distanceAccessibilityText, String contentDescription) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        this.title = title;
        this.name = name;
        this.availabilityStatus = availabilityStatus;
        this.preferredLocationText = preferredLocationText;
        this.isPreferredLocation = isPreferredLocation;
        this.distance = distance;
        this.distanceAccessibilityText = distanceAccessibilityText;
        this.contentDescription = contentDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanVisitItems)) {
            return false;
        }
        PlanVisitItems planVisitItems = (PlanVisitItems) obj;
        // The checks run in field order and stop at the first mismatch.
        if (!Intrinsics.areEqual(this.title, planVisitItems.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, planVisitItems.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availabilityStatus, planVisitItems.availabilityStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preferredLocationText, planVisitItems.preferredLocationText)) {
            return false;
        }
        // The flag is a primitive compared with !=; every other field goes through areEqual.
        if (this.isPreferredLocation != planVisitItems.isPreferredLocation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, planVisitItems.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceAccessibilityText, planVisitItems.distanceAccessibilityText)) {
            return false;
        }
        return Intrinsics.areEqual(this.contentDescription, planVisitItems.contentDescription);
    }

    @Override
    public final int hashCode() {
        // Folds title, name, availabilityStatus, preferredLocationText, isPreferredLocation,
        // distance, distanceAccessibilityText and contentDescription with multiplier 31. Each
        // optional string adds 0 when null.
        int combined = ValueUtils.hashString(this.name, this.title.hashCode() * 31, 31);
        int hashCode = (this.availabilityStatus.hashCode() + combined) * 31;
        String preferredLocationText = this.preferredLocationText;
        int hashCode2 = (hashCode + (preferredLocationText == null ? 0 : preferredLocationText.hashCode())) * 31;
        int i2 = ValueUtils.hashBoolean(this.isPreferredLocation, hashCode2, 31);
        String distance = this.distance;
        int hashCode3 = (i2 + (distance == null ? 0 : distance.hashCode())) * 31;
        String distanceAccessibilityText = this.distanceAccessibilityText;
        int hashCode4 = (hashCode3 + (distanceAccessibilityText == null ? 0 : distanceAccessibilityText.hashCode())) * 31;
        String contentDescription = this.contentDescription;
        return hashCode4 + (contentDescription != null ? contentDescription.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlanVisitItems(title=");
        sb.append(this.title);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", availabilityStatus=");
        // The cast picks append(Object), which writes the status text through toString, without
        // its spans.
        sb.append((Object) this.availabilityStatus);
        sb.append(", preferredLocationText=");
        sb.append(this.preferredLocationText);
        sb.append(", isPreferredLocation=");
        sb.append(this.isPreferredLocation);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", distanceAccessibilityText=");
        sb.append(this.distanceAccessibilityText);
        sb.append(", contentDescription=");
        // The last field goes through appendLast with the closing parenthesis.
        return ValueUtils.appendLast(sb, this.contentDescription, ")");
    }
}
