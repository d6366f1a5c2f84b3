/*
 * List item wrapping one UserCardData; its equality and hash come entirely from the wrapped card.
 */
package app.settings;

import app.support2.SettingsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class UserCardItem extends SettingsEvent {
    public final UserCardData userCard;

    /**
     * The card must be non-null; SettingsItemConsumer reads this type for any index other than 0.
     */
    public UserCardItem(UserCardData userCard) {
        super();
        Intrinsics.checkNotNullParameter(userCard, "userCard");
        this.userCard = userCard;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof UserCardItem && Intrinsics.areEqual(this.userCard, ((UserCardItem) o).userCard);
    }

    public int hashCode() {
        return this.userCard.hashCode();
    }

    public String toString() {
        return "UserCardItem(userCard=" + this.userCard + ")";
    }
}
