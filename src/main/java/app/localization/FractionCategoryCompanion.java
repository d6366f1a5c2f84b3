package app.localization;

/**
 * Companion of FractionCategory; the lookup by value is FractionCategory.getByValue().
 */
public final class FractionCategoryCompanion {
}
