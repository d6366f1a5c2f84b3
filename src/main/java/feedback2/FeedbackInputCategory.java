/*
 * Describes a category row in the feedback list by id and shown title. The loader builds one per
 * configured category id, and a tap on it becomes a FeedbackInput with the same id and title.
 */
package feedback2;

import kotlin.jvm.internal.Intrinsics;

import app.support.ValueUtils;

public final class FeedbackInputCategory extends FeedbackItem {
    public final String id;
    public final String title;

    /**
     * No null check is made here, but hashCode reads both id and title, so both are expected
     * non-null.
     */
    public FeedbackInputCategory(final String id, final String title) {
        this.id = id;
        this.title = title;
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
        if (!(object instanceof FeedbackInputCategory)) {
            return false;
        }
        final FeedbackInputCategory category = (FeedbackInputCategory) object;
        if (!Intrinsics.areEqual(this.id, category.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, category.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives title hash plus 31 times id hash, the same scheme as FeedbackInput, and matches
        // equals on id and title.
        return this.title.hashCode() + this.id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return ValueUtils.concatString(
            new StringBuilder("FeedbackInputCategory(id=").append(this.id).append(", title="), this.title, ")"
        );
    }
}
