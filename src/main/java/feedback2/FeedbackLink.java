/*
 * Describes a link row in the feedback list by id, shown title and URL. The loader builds one per
 * links entry that has a URL, using a localized title or else the key. A tap on it becomes a
 * FeedbackLinkAction with the same URL.
 */
package feedback2;

import kotlin.jvm.internal.Intrinsics;

import app.support.ValueUtils;

public final class FeedbackLink extends FeedbackItem {
    public final String id;
    public final String title;
    public final String url;

    public FeedbackLink(
            final String id,
            final String title,
            final String url) {

        // No field is checked for null here; hashCode reads id and url, so both must be set.
        this.id = id;
        this.title = title;
        this.url = url;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackLink)) {
            return false;
        }
        final FeedbackLink link = (FeedbackLink) object;
        if (!Intrinsics.areEqual(this.id, link.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, link.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, link.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes the title, 31 times the id hash and 31 to ValueUtils.hashStringCombine, then adds
        // the url hash, so id, title and url all go into the hash as they do into equals.
        final int combined = ValueUtils.hashStringCombine(this.title, this.id.hashCode() * 31, 31);
        return this.url.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Produces text such as FeedbackLink(id=faq, title=Questions, url=...).
        return ValueUtils.concatString(
            new StringBuilder("FeedbackLink(id=").append(this.id).append(", title=").append(this.title)
                .append(", url="),
            this.url, ")"
        );
    }
}
