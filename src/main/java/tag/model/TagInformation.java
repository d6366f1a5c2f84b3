/*
 * Value object holding a tag's primary identifier, its set information and a checked-in flag that
 * the constructor always sets to true. equals, hashCode and toString all use the same three
 * fields, so instances can serve as hash keys.
 */
package tag.model;

import kotlin.jvm.internal.Intrinsics;

public final class TagInformation {
    public final String primaryIdentifier;
    public final SetInformation setInformation;
    public final boolean checkedIn;

    public TagInformation(String primaryIdentifier, SetInformation setInformation) {
        // Both arguments are rejected at construction when null, so hashCode can call methods on
        // them without a check.
        Intrinsics.checkNotNullParameter(primaryIdentifier, "primaryIdentifier");
        Intrinsics.checkNotNullParameter(setInformation, "setInformation");
        this.primaryIdentifier = primaryIdentifier;
        this.setInformation = setInformation;
        // No parameter sets this flag, so two instances differ only by identifier or set
        // information.
        this.checkedIn = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TagInformation == false) {
            return false;
        } else {
            TagInformation that = (TagInformation)other;
            String ownId = this.primaryIdentifier;
            String otherId = (that).primaryIdentifier;

            if (!Intrinsics.areEqual(ownId, otherId)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.setInformation, (that).setInformation)) {
                    return false;
                } else {
                    return this.checkedIn == (that).checkedIn;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.primaryIdentifier.hashCode() * 31;
        var info = this.setInformation;
        // Boolean.hashCode(true) is 1231, so every instance adds that value here.
        return (result + info.hashCode()) * 31 + Boolean.hashCode(this.checkedIn);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("TagInformation(primaryIdentifier=");
        StringBuilder withInfo = builder.append(this.primaryIdentifier).append(", setInformation=").append(this.setInformation).append(", isCheckedIn=");
        return withInfo.append(this.checkedIn).append(')').toString();
    }
}
