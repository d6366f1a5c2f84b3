/*
 * Carries a request to open one URL, checked non-null when built. Equality and hash go by the URL
 * alone. The list handler opens it with IntentHelper.openLink, and only while the fragment has a
 * context.
 */
package feedback2;

import kotlin.jvm.internal.Intrinsics;

import app.support.ValueUtils;

public final class FeedbackLinkAction extends FeedbackNavigation {
    public final String url;

    public FeedbackLinkAction(final String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackLinkAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((FeedbackLinkAction) object).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ValueUtils.concatString(new StringBuilder("Link(url="), this.url, ")");
    }
}
