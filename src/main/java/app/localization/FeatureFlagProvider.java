package app.localization;

import com.selsanex.core.datamodels.SearchCategoryModel;
import kotlin.Pair;

/**
 * Supplies feature switches, the analytics config and search categories.
 */
public interface FeatureFlagProvider {
    boolean isEnabled(FeatureFlag feature);

    Pair<String, String> getAnalyticsConfig();

    SearchCategoryModel getSearchCategories();
}
