/*
 * Immutable value holding a dialog's or message bar's texts: an optional title, a required
 * description, optional positive and negative button texts, and an optional input type. equals,
 * hashCode and toString all cover the same five fields in the same order, so two instances built
 * from equal texts act as the same map key. The extra constructors and getters only forward to the
 * full constructor or return the description and positive text.
 */
package app.download;

import app.support.ValueUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogMessage {
    public final String title;
    public final String description;
    public final String positiveActionText;
    public final String negativeActionText;
    public final Integer inputType;

    /**
     * The int is a bit mask of omitted arguments. Bit 1 nulls the title, bit 4 the positive text
     * and bit 8 the negative text. The description is always kept and inputType is always null.
     * For example, mask 13 (1+4+8) yields a message that holds only the description, whatever else
     * was passed.
     */
    public DialogMessage(String str, String str2, String str3, String str4, int i) {
        this((i & 1) != 0 ? null : str, str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (Integer) null);
    }

    public DialogMessage(String str, String str2, String str3, String str4, Integer num) {
        // A null description fails here, before any field is set; every other field may be null.
        Intrinsics.checkNotNullParameter(str2, "description");
        this.title = str;
        this.description = str2;
        this.positiveActionText = str3;
        this.negativeActionText = str4;
        this.inputType = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogMessage)) {
            return false;
        }
        DialogMessage dialogMessage = (DialogMessage) obj;
        // areEqual compares null-safely, so two messages whose optional fields are both null count
        // as equal.
        if (!Intrinsics.areEqual(this.title, dialogMessage.title) || !Intrinsics.areEqual(this.description, dialogMessage.description) || !Intrinsics.areEqual(this.positiveActionText, dialogMessage.positiveActionText) || !Intrinsics.areEqual(this.negativeActionText, dialogMessage.negativeActionText) || !Intrinsics.areEqual(this.inputType, dialogMessage.inputType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.title;
        int i = 0;
        // Each field's hash is folded in field order, and a null field contributes 0. When the
        // positive text, negative text and input type are all null, each later step adds 0 before
        // multiplying by 31, so the result is this combined value times 961.
        int hashStringCombine = ValueUtils.hashStringCombine(this.description, (str == null ? 0 : str.hashCode()) * 31, 31);
        String str2 = this.positiveActionText;
        int intValue = (hashStringCombine + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.negativeActionText;
        int i2 = str3 == null ? 0 : str3.hashCode();
        int i3 = (intValue + i2) * 31;
        Integer num = this.inputType;
        if (num != null) {
            i = num.hashCode();
        }
        return i3 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DialogMessage(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", positiveActionText=");
        sb.append(this.positiveActionText);
        sb.append(", negativeActionText=");
        sb.append(this.negativeActionText);
        sb.append(", inputType=");
        sb.append(this.inputType);
        sb.append(')');
        return sb.toString();
    }

    /** The message's text (its description), as a message bar shows it. */
    public final String getText() {
        return this.description;
    }

    /** A message with a title and one button (AlertContent's short form). */
    public DialogMessage(String title, String description, String positiveActionText) {
        this(title, description, positiveActionText, null, (Integer) null);
    }

    /** A message with a title and two buttons (AlertContent's form). */
    public DialogMessage(String title, String description, String positiveActionText, String negativeActionText) {
        this(title, description, positiveActionText, negativeActionText, (Integer) null);
    }

    /** The description, under the name AlertContent's readers use. */
    public final String getMessage() {
        return this.description;
    }

    /** The positive button's text, under the name AlertContent's readers use. */
    public final String getPositiveText() {
        return this.positiveActionText;
    }
}
