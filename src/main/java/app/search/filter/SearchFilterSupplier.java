/*
 * Packs the two deferred computations that the filter view model wraps in lazies into one
 * Function0, chosen by case index. Case 0 yields the preferred location identifiers as a set, and
 * any other index yields the library's localized messages. Each runs at most once per view model,
 * on first use in setResults.
 */
package app.search.filter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import kotlin.jvm.functions.Function0;

import app.core.LibraryInfoProvider;

import app.localization.FeatureFlag;

import com.selsanex.core.datamodels.LibraryInformation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterSupplier implements Function0 {
    public final int caseIndex;
    /**
     * The view model whose preferences, flags and library provider the cases read.
     */
    public final SearchFilterViewModel viewModel;

    public SearchFilterSupplier(SearchFilterViewModel searchFilterViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = searchFilterViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                SearchFilterViewModel searchFilterViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(searchFilterViewModel, "this$0");
                List preferredLocationIdentifiers = searchFilterViewModel.sharedPreferences.getPreferredLocationIdentifiers();
                if (preferredLocationIdentifiers != null) {
                    // With the display flag off, the stored identifiers are dropped, so the result
                    // is the empty set even when preferences hold some.
                    if (!searchFilterViewModel.featureFlags.isEnabled(FeatureFlag.PREFERRED_LOCATIONS_DISPLAY)) {
                        preferredLocationIdentifiers = null;
                    }
                    if (preferredLocationIdentifiers != null) {
                        return CollectionsKt.toSet((Iterable) preferredLocationIdentifiers);
                    }
                }
                return EmptySet.INSTANCE;
            default:
                SearchFilterViewModel searchFilterViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(searchFilterViewModel2, "this$0");
                LibraryInformation libraryInformation = ((LibraryInfoProvider) searchFilterViewModel2.libraryInfoProvider).getLibraryInformation();
                // Null when no library information is available.
                return libraryInformation != null ? libraryInformation.getLocalizedMessages() : null;
        }
    }
}
