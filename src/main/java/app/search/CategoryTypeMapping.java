/*
 * Builds a lookup from each CategoryType ordinal to a switch case number: SEARCH 1,
 * EXTERNAL_BROWSER 2, WEBVIEW 3, and 0 for any other constant.
 */
package app.search;

import com.selsanex.core.datamodels.CategoryType;

public abstract class CategoryTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CategoryType.values().length];
        // Each entry sits in its own try, so a constant missing at run time only skips its own
        // slot.
        try {
            mapping[CategoryType.SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.EXTERNAL_BROWSER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.WEBVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
