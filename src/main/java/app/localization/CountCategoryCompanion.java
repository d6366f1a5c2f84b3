package app.localization;

/**
 * Companion of CountCategory; the lookup by count is CountCategory.getByValue().
 */
public final class CountCategoryCompanion {
}
