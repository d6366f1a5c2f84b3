/*
 * Holds four fraction categories keyed by float, with a map from value to constant built once at
 * class load. LocalizedStrings looks fractions up in this map and uses OTHER for any float without
 * an exact match.
 */
package app.localization;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public enum FractionCategory {
    ZERO(0.0f),
    ZERO_HALF(0.5f),
    ONE(1.0f),
    OTHER(2.0f);

    public static final FractionCategoryCompanion Companion;
    private static final Map<Float, FractionCategory> map;
    private final float value;

    FractionCategory(float value) {
        this.value = value;
    }

    static {
        FractionCategoryCompanion companion = new FractionCategoryCompanion();
        Companion = companion;

        FractionCategory[] entries = values();
        int capacity = MapsKt.mapCapacity(entries.length);

        if (capacity < 16) {
            capacity = 16;
        }

        Map<Float, FractionCategory> linked = new LinkedHashMap<Float, FractionCategory>(capacity);
        FractionCategory[] values = entries;

        for (FractionCategory category : values) {
            // Keys are boxed Floats compared with Float.equals, so only exact 0.0f, 0.5f, 1.0f or
            // 2.0f match, and -0.0f does not match the 0.0f key.
            linked.put(category.value, category);
        }

        map = linked;
    }

    public static Map getByValue() {
        return map;
    }
}
