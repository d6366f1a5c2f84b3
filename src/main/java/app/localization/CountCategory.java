/*
 * Holds three plural categories, each tied to an int. A map from int to constant is built once at
 * class load, in declaration order. LocalizedStrings looks counts up in this map and uses OTHER
 * for any int that has no entry.
 */
package app.localization;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public enum CountCategory {
    ZERO(0),
    ONE(1),
    OTHER(2);

    public static final CountCategoryCompanion Companion;
    private static final Map<Integer, CountCategory> map;
    private final int value;

    CountCategory(int value) {
        this.value = value;
    }

    static {
        CountCategoryCompanion companion = new CountCategoryCompanion();
        Companion = companion;

        CountCategory[] entries = values();
        int capacity = MapsKt.mapCapacity(entries.length);

        // Capacity is floored at 16 whatever MapsKt.mapCapacity returns for three entries.
        if (capacity < 16) {
            capacity = 16;
        }

        Map<Integer, CountCategory> linked = new LinkedHashMap<Integer, CountCategory>(capacity);
        CountCategory[] values = entries;

        for (CountCategory category : values) {
            linked.put(category.value, category);
        }

        map = linked;
    }

    /**
     * Returns the shared map itself, not a copy; its keys are 0, 1 and 2.
     */
    public static Map getByValue() {
        return map;
    }
}
