/*
 * Navigation target that opens a URL outside the app rather than another screen. The URL is
 * required to be non-null at construction, and two instances are equal exactly when their URLs are
 * equal, which stays consistent with hashCode because that is the URL's own hash.
 */
package app.mironix;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalLinkFlow extends NavigationFlow {
    public final String url;

    public ExternalLinkFlow(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean b = true;
        if (this == obj) {
            b = true;
        } else if (!(obj instanceof ExternalLinkFlow)) {
            b = false;
        } else if (!Intrinsics.areEqual(this.url, ((ExternalLinkFlow) obj).url)) {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        int i = 60;
        StringBuilder sb = new StringBuilder(i);
        sb.append("External(url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
