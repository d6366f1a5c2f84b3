package app.support2;

import java.util.Map;

import app.search.filter.SearchFilterAdapter;

import com.selsanex.core.datamodels.SearchFilterCategory;

/** The search filter category a row's category key names, or null for an unknown key. */
public final class FilterCategoryKeys {
    private FilterCategoryKeys() {
    }

    public static SearchFilterCategory fromKey(String key) {
        return (SearchFilterCategory) ((Map) SearchFilterAdapter.typeRegistry.getValue()).get(key);
    }
}
