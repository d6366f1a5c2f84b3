/*
 * Describes a section heading by id, title and optional subtitle, and the title is checked
 * non-null when built. The loader uses id input with a subtitle for categories and id links with
 * no subtitle for links. Equality covers all three fields.
 */
package feedback2;

import kotlin.jvm.internal.Intrinsics;

import app.support.ValueUtils;

public final class FeedbackSectionHeader {
    public final String id;
    public final String title;
    public final String subtitle;

    /**
     * id is not checked here, yet hashCode reads it, so it must be non-null too.
     */
    public FeedbackSectionHeader(
            final String id,
            final String title,
            final String subtitle) {

        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackSectionHeader)) {
            return false;
        }
        final FeedbackSectionHeader header = (FeedbackSectionHeader) object;
        if (!Intrinsics.areEqual(this.id, header.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, header.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, header.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes the title, 31 times the id hash and 31 to ValueUtils.hashStringCombine before the
        // subtitle is added.
        final int hashCombined = ValueUtils.hashStringCombine(
            this.title, this.id.hashCode() * 31, 31
        );
        final String subtitle = this.subtitle;
        // A null subtitle adds 0, so the links header, which has none, hashes on id and title
        // alone.
        return hashCombined + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public final String toString() {
        return ValueUtils.concatString(
            new StringBuilder("FeedbackSectionHeader(id=").append(this.id).append(", title=").append(this.title)
                .append(", subtitle="),
            this.subtitle, ")"
        );
    }
}
