package app.localization;

import com.selsanex.core.datamodels.SearchCategoryModel;

/**
 * Supplies feature switches, the analytics config and search categories.
 */
public interface FeatureFlagProvider {
    boolean isEnabled(FeatureFlag feature);

    I7.i_2 getAnalyticsConfig();

    SearchCategoryModel getSearchCategories();
}
