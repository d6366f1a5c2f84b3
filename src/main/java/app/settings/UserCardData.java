/*
 * Immutable data shown on the user card: name, assigned color, action text, avatar url and content
 * description, with value equality over all five. SettingsViewModel fills it from stored
 * preferences and localized strings.
 */
package app.settings;

import app.support.ValueUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UserCardData {
    public final String actionText;
    public final String assignedColor;
    public final String avatarUrl;
    public final String contentDescription;
    public final String name;

    /**
     * assignedColor and avatarUrl are not null-checked, unlike the other three; buildSections
     * always passes empty strings instead of null.
     */
    public UserCardData(String name, String assignedColor, String actionText, String avatarUrl, String contentDescription) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.name = name;
        this.assignedColor = assignedColor;
        this.actionText = actionText;
        this.avatarUrl = avatarUrl;
        this.contentDescription = contentDescription;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserCardData)) {
            return false;
        }
        UserCardData other = (UserCardData) o;
        // Intrinsics.areEqual treats two nulls as equal, so the unchecked fields still compare
        // correctly when null.
        return Intrinsics.areEqual(this.name, other.name) &&
               Intrinsics.areEqual(this.assignedColor, other.assignedColor) &&
               Intrinsics.areEqual(this.actionText, other.actionText) &&
               Intrinsics.areEqual(this.avatarUrl, other.avatarUrl) &&
               Intrinsics.areEqual(this.contentDescription, other.contentDescription);
    }

    public int hashCode() {
        // Folds name, assignedColor, actionText and avatarUrl in that order through
        // ValueUtils.hashStringCombine, then adds contentDescription's hash, covering the same
        // fields that equals compares.
        return this.contentDescription.hashCode() + ValueUtils.hashStringCombine(this.avatarUrl, ValueUtils.hashStringCombine(this.actionText, ValueUtils.hashStringCombine(this.assignedColor, this.name.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        return ValueUtils.appendTwo(new StringBuilder("UserCard(name=").append(this.name).append(", assignedColor=").append(this.assignedColor).append(", actionText=").append(this.actionText).append(", avatarUrl=").append(this.avatarUrl).append(", contentDescription="), this.contentDescription, ")");
    }
}
