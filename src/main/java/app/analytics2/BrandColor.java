/*
 * Names eight fixed colors, each holding a hex color string that getValue returns unchanged.
 * getEntries hands out the entries list, which is built from values() once, when the enum class is
 * initialized.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum BrandColor {
    COLOR_PURPLE("#5200BB"),
    COLOR_GREEN("#1A4933"),
    COLOR_RED("#970900"),
    COLOR_BROWN("#804D00"),
    COLOR_BLUE("#0263f4"),
    COLOR_PINK("#9E1879"),
    COLOR_DARK_GREEN("#006D67"),
    COLOR_DARK_BLUE("#1222AF");

    private static final EnumEntries<BrandColor> entries = StringCaseUtils.enumEntries(values());
    private final String value;

    BrandColor(String str) {
        this.value = str;
    }

    public static EnumEntries<BrandColor> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
