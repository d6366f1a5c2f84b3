/*
 * Carries a request to open feedback input for one category and its title, and both are checked
 * non-null when it is built. Two inputs are equal when category and title both match. The list
 * handler either sends this to a settings web view or turns it into a ToFeedbackInput action.
 */
package feedback2;

import kotlin.jvm.internal.Intrinsics;

import app.support.ValueUtils;

public final class FeedbackInput extends FeedbackNavigation {
    public final String category;
    public final String title;

    public FeedbackInput(final String category, final String title) {
        super();
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(title, "title");
        this.category = category;
        this.title = title;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackInput)) {
            return false;
        }
        final FeedbackInput input = (FeedbackInput) object;
        if (!Intrinsics.areEqual(this.category, input.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, input.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses title hash plus 31 times category hash; for example, a category hash of 2 and a
        // title hash of 5 give 5 + 62 = 67.
        return this.title.hashCode() + this.category.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Produces text such as Input(category=bug, title=Report a bug).
        return ValueUtils.concatString(
            new StringBuilder("Input(category=").append(this.category).append(", title="), this.title, ")"
        );
    }
}
