/*
 * Maps SettingsRowType ordinals to switch case numbers: CARD to 1 and LOGOUT to 2, while ROWS
 * keeps the default 0.
 */
package app.settings;

public abstract class SettingsRowTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SettingsRowType.values().length];
        // Constants missing at runtime are skipped
        try {
            mapping[SettingsRowType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsRowType.LOGOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
