/*
 * Immutable value pair of a part number and a total part count. equals and hashCode compare both
 * values, and toString prints both.
 */
package tag.model;

public final class SetInformation {
    public final int itemPart;
    public final int totalPart;

    public SetInformation(int itemPart, int totalPart) {
        this.itemPart = itemPart;
        this.totalPart = totalPart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SetInformation == false) {
            return false;
        } else {
            SetInformation that = (SetInformation)other;

            if (this.itemPart != that.itemPart) {
                return false;
            } else {
                // Instances are equal only when both counts match.
                return this.totalPart != that.totalPart ? false : true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so (1, 3) hashes to 1*31 + 3 = 34.
        var result = Integer.hashCode(this.itemPart) * 31;
        return result + Integer.hashCode(this.totalPart);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("SetInformation(itemPart=");
        return builder.append(this.itemPart).append(", totalPart=").append(this.totalPart).append(')').toString();
    }
}
