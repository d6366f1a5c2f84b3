/*
 * Error case for a library removed from the consortium, carrying its name and website link, either
 * possibly null. ScreenError gives it the visit-website button, a select-another-library message
 * and the same title key as AppDisabledError filled with libraryName. Equality, hashing and the
 * text form cover both fields.
 */
package app.mironix;

import kotlin.jvm.internal.Intrinsics;

public final class MironixRemovedError extends ScreenError {
    public final String libraryName;
    public final String websiteLink;

    public MironixRemovedError(String libraryName, String websiteLink) {
        this.libraryName = libraryName;
        this.websiteLink = websiteLink;
    }

    @Override
    public final boolean equals(Object other) {
        // Starts true so the identity case needs no branch; each later check can only clear it.
        boolean result = true;
        if (this == other) {
        } else if (!(other instanceof MironixRemovedError)) {
            result = false;
        } else if (!(Intrinsics.areEqual(this.libraryName, ((MironixRemovedError) other).libraryName))) {
            result = false;
        } else if (!(Intrinsics.areEqual(this.websiteLink, ((MironixRemovedError) other).websiteLink))) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int libraryHash = 0;
        if (this.libraryName != null) {
            libraryHash = this.libraryName.hashCode();
        }
        int linkHash = 0;
        if (this.websiteLink != null) {
            linkHash = this.websiteLink.hashCode();
        }
        // Null fields count as 0; for libraryName "B" (hash 66) and a null link the result is 66 ×
        // 31 = 2046.
        int result = (libraryHash * 31) + linkHash;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(80);
        builder.append("MironixRemovedError(libraryName=");
        builder.append(this.libraryName);
        builder.append(", websiteLink=");
        builder.append(this.websiteLink);
        builder.append(")");
        return builder.toString();
    }
}
