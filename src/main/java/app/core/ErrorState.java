/*
 * A HomeListItem describing an error screen: text, icon, up to three further strings and an action
 * style, each string and the icon also stored under a second name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends HomeListItem {
    public final String text;
    public final Integer iconRes;
    public final String secondaryText;
    public final String tertiaryText;
    public final String hint;
    public final ActionStyle actionStyle;
    /** The empty/error bindings' names for text, iconRes, secondaryText, tertiaryText and hint. */
    public final String title;
    public final Integer icon;
    public final String subtitle;
    public final String actionText;
    public final String secondaryActionText;

    /**
     * Each bit of defaultsMask overrides one parameter, whatever was passed: 4 nulls
     * secondaryText, 8 tertiaryText, 16 hint, and 32 sets actionStyle to BUTTON. text and iconRes
     * are never overridden. For example, mask 36 (32 + 4) nulls secondaryText and forces BUTTON,
     * but keeps tertiaryText and hint.
     */
    public ErrorState(String text, Integer iconRes, String secondaryText, String tertiaryText, String hint, ActionStyle actionStyle, int defaultsMask) {
        super();
        if ((defaultsMask & 4) != 0) {
            secondaryText = null;
        }
        if ((defaultsMask & 8) != 0) {
            tertiaryText = null;
        }
        if ((defaultsMask & 16) != 0) {
            hint = null;
        }
        if ((defaultsMask & 32) != 0) {
            actionStyle = ActionStyle.BUTTON;
        }
        // This check runs after the defaults are applied, so a null actionStyle is accepted only
        // when bit 32 is set.
        Intrinsics.checkNotNullParameter(actionStyle, "actionStyle");
        this.text = text;
        this.iconRes = iconRes;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.hint = hint;
        this.actionStyle = actionStyle;
        this.title = text;
        this.icon = iconRes;
        this.subtitle = secondaryText;
        this.actionText = tertiaryText;
        this.secondaryActionText = hint;
    }
}
