/*
 * Maps each SearchFilterCategory ordinal to a small case number for switches: GENRE to 1, TOPIC to
 * 2, CONTENT to 3, and every other constant to 0. Each NoSuchFieldError catch skips a constant
 * that is missing at runtime.
 */
package app.search.filter;

import com.selsanex.core.datamodels.SearchFilterCategory;

// Ordinal lookup table for switches over SearchFilterCategory.
public abstract class FilterCategoryMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SearchFilterCategory.values().length];
        try {
            mapping[SearchFilterCategory.GENRE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchFilterCategory.TOPIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchFilterCategory.CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
