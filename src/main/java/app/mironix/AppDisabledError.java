/*
 * Error case for a disabled app, carrying the library's name and website link, either of which may
 * be null. ScreenError reads this type to choose the visit-website button, the disabled-app
 * message and a title built from libraryName. Equality, hashing and the text form all cover both
 * fields.
 */
package app.mironix;

import kotlin.jvm.internal.Intrinsics;

public final class AppDisabledError extends ScreenError {
    public final String libraryName;
    public final String websiteLink;

    public AppDisabledError(String libraryName, String websiteLink) {
        this.libraryName = libraryName;
        this.websiteLink = websiteLink;
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts true so the identity case needs no branch; each later check can only clear it.
        boolean value = true;
        if (this == obj) {
        } else if (!(obj instanceof AppDisabledError)) {
            value = false;
        } else if (!(Intrinsics.areEqual(this.libraryName, ((AppDisabledError) obj).libraryName))) {
            value = false;
        } else if (!(Intrinsics.areEqual(this.websiteLink, ((AppDisabledError) obj).websiteLink))) {
            value = false;
        }
        return value;
    }

    @Override
    public final int hashCode() {
        int libHash = 0;
        if (this.libraryName != null) {
            libHash = this.libraryName.hashCode();
        }
        // Null fields count as 0, so the hash is 31 × hash(libraryName) + hash(websiteLink); for
        // libraryName "A" (hash 65) and a null link it is 2015.
        int result = libHash * 31;
        int linkHash = 0;
        if (this.websiteLink != null) {
            linkHash = this.websiteLink.hashCode();
        }
        int finalHash = result + linkHash;
        return finalHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(80);
        builder.append("AppDisabled(libraryName=");
        builder.append(this.libraryName);
        builder.append(", websiteLink=");
        builder.append(this.websiteLink);
        builder.append(")");
        return builder.toString();
    }
}
