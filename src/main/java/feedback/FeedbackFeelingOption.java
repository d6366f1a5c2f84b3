/*
 * Holds one feeling row's id, shown title and selection flag, compared field by field so the list
 * differ can tell which rows changed.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;

import app.support.ValueUtils;

public final class FeedbackFeelingOption {
    public final String id;
    public final String title;
    public final boolean isSelected;

    public FeedbackFeelingOption(String id, String title, boolean isSelected) {
        // Only title is checked. id is not, yet hashCode calls id.hashCode(), so an option with a
        // null id fails when it is hashed.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackFeelingOption)) {
            return false;
        }
        FeedbackFeelingOption option = (FeedbackFeelingOption) other;
        if (!Intrinsics.areEqual(this.id, option.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, option.title)) {
            return false;
        }
        // Two options with the same id and title but different isSelected are unequal, which is
        // what makes a selection change count as changed content.
        return this.isSelected == option.isSelected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSelected) + ValueUtils.hashStringCombine(this.title, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "FeedbackFeelingOption(id=" + this.id + ", title=" + this.title + ", isSelected=" + this.isSelected + ")";
    }
}
