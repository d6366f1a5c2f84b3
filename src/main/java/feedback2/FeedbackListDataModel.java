/*
 * Holds the sections for one showing of the feedback list; the loader posts it and handler kind 0
 * flattens it into rows. Equality, hash and text all go by the sections list.
 */
package feedback2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackListDataModel {
    public final List sections;

    /**
     * The loader passes only a non-empty list and posts null instead of an empty model.
     */
    public FeedbackListDataModel(final ArrayList sections) {
        this.sections = sections;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackListDataModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.sections, ((FeedbackListDataModel) object).sections);
    }

    @Override
    public final int hashCode() {
        return this.sections.hashCode();
    }

    @Override
    public final String toString() {
        return "FeedbackListDataModel(sections=" + this.sections + ')';
    }
}
