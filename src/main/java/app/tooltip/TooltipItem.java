/*
 * Immutable value describing one tooltip: an optional type, three string keys for title, message
 * and content description, its position in a series, and an optional action. The constructor
 * rejects null keys through Intrinsics.checkNotNullParameter. `equals`, `hashCode` and `toString`
 * cover all six fields, and a series total of 2 that is not stored.
 */
package app.tooltip;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.support.ValueUtils;

public final class TooltipItem {
    /**
     * May be null; a caller such as ViewAction then only hides the showcase.
     */
    public final Function0 action;
    public final String contentDescriptionKey;
    public final String messageKey;
    /**
     * Compared in `equals` by plain int equality, with no range check.
     */
    public final int orderInSeries;
    public final String titleKey;
    public final String type;

    public TooltipItem(String type, String titleKey, String messageKey, String contentDescriptionKey, int orderInSeries, Function0 action) {
        Intrinsics.checkNotNullParameter(titleKey, "titleKey");
        Intrinsics.checkNotNullParameter(messageKey, "messageKey");
        Intrinsics.checkNotNullParameter(contentDescriptionKey, "contentDescriptionKey");
        this.type = type;
        this.titleKey = titleKey;
        this.messageKey = messageKey;
        this.contentDescriptionKey = contentDescriptionKey;
        this.orderInSeries = orderInSeries;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooltipItem)) {
            return false;
        }
        TooltipItem tooltipItem = (TooltipItem) obj;
        // Null-safe field-by-field comparison; `action` counts as equal only when its own equals
        // says so, so two items built with different lambda instances differ.
        return Intrinsics.areEqual(this.type, tooltipItem.type) && Intrinsics.areEqual(this.titleKey, tooltipItem.titleKey) && Intrinsics.areEqual(this.messageKey, tooltipItem.messageKey) && Intrinsics.areEqual(this.contentDescriptionKey, tooltipItem.contentDescriptionKey) && this.orderInSeries == tooltipItem.orderInSeries && Intrinsics.areEqual(this.action, tooltipItem.action);
    }

    public final int hashCode() {
        // Folds `type`, the three keys and `orderInSeries` together with multiplier 31, then mixes
        // in the constant 2 that `toString` prints as the series total, then adds the action's
        // hash, using 0 for a null action.
        int hash = ((Integer.hashCode(this.orderInSeries) + ValueUtils.hashStringCombine(this.contentDescriptionKey, ValueUtils.hashStringCombine(this.messageKey, ValueUtils.hashStringCombine(this.titleKey, (this.type == null ? 0 : this.type.hashCode()) * 31, 31), 31), 31)) * 31 + 2) * 31;
        Function0 resultSupplier = this.action;
        return hash + (resultSupplier == null ? 0 : resultSupplier.hashCode());
    }

    public final String toString() {
        return "TooltipItem(type=" + this.type + ", titleKey=" + this.titleKey + ", messageKey=" + this.messageKey + ", contentDescriptionKey=" + this.contentDescriptionKey + ", orderInSeries=" + this.orderInSeries + ", totalTooltipsInSeries=2, action=" + this.action + ")";
    }
}
