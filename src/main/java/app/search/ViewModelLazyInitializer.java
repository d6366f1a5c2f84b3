/*
 * Builds one of the search view model's values on demand, picked by the integer kind fixed at
 * construction. Each invoke reads the view model's string lookup, library information provider or
 * feature flag provider when it runs, so the result reflects their state at call time. Labels come
 * from getStringOrDebugKey with a key from SearchStrings, CommonLabel or ProfileStrings. Switches
 * come back as boxed Booleans, kind 2 yields the branding or null, and any kind outside 0 to 16
 * builds the remove-saved-search confirmation dialog.
 */
package app.search;

import app.analytics2.CommonLabel;
import app.analytics2.ProfileStrings;
import app.analytics2.SearchStrings;
import app.download.DialogMessage;
import app.localization.FeatureFlag;
import com.selsanex.core.datamodels.LibraryInformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Producers of the search view model's lazy values; kind picks the value: labels of the search
 * screen, its save-search dialog and category sheet, the library's branding, the switches that
 * gate events, saved searches and suggestions, and the remove-saved-search dialog.
 */
public final class ViewModelLazyInitializer implements Function0 {
    /**
     * Source of every value; invoke reads from it on each call rather than caching anything here.
     */
    public final SearchViewModel viewModel;
    /**
     * Kinds 0 to 16 each map to their own case; every other value, negatives included, falls to
     * the default dialog.
     */
    public final int kind;

    public ViewModelLazyInitializer(SearchViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SearchViewModel vm = this.viewModel;
        // Throws with the name "this$0" if the view model is null, before any kind is looked at.
        Intrinsics.checkNotNullParameter(vm, "this$0");
        switch (this.kind) {
            case 0:
                return vm.getStringOrDebugKey(SearchStrings.SEARCH_TYPE_CATALOG.getKey());
            case 1:
                return vm.getStringOrDebugKey(CommonLabel.NAVIGATE_CLOSE.getKey());
            case 2: {
                // Library information can be absent, in which case this kind returns null instead
                // of throwing.
                LibraryInformation information = vm.libraryInfoProvider.getLibraryInformation();
                return information != null ? information.getBranding() : null;
            }
            case 3:
                // Boxed so the switch can return it as an Object; an enabled flag gives
                // Boolean.TRUE.
                return Boolean.valueOf(vm.featureFlagProvider.isEnabled(FeatureFlag.EVENTS_SEARCH));
            case 4:
                return vm.getStringOrDebugKey(SearchStrings.SAVED_SEARCH_NAME_HINT.getKey());
            case 5:
                return vm.getStringOrDebugKey(SearchStrings.SAVE_THIS_SEARCH.getKey());
            case 6:
                return vm.getStringOrDebugKey(SearchStrings.SAVED_SEARCH_SUCCESSFUL.getKey());
            case 7:
                return vm.getStringOrDebugKey(SearchStrings.REMOVE_SAVED_SEARCH_SUCCESS_MESSAGE.getKey());
            case 8:
                return vm.getStringOrDebugKey(SearchStrings.VIEW_ALL_SAVED_SEARCHES.getKey());
            case 9:
                return vm.getStringOrDebugKey(SearchStrings.BROWSE_CATEGORIES.getKey());
            case 10: {
                // Suggestions are fetched only when the library has them switched on.
                LibraryInformation information = vm.libraryInfoProvider.getLibraryInformation();
                // Comparing against Boolean.TRUE treats a null setting as off: no information
                // gives false, a null setting gives false, and only a true setting gives true.
                return Boolean.valueOf(information != null && Boolean.TRUE.equals(information.isSearchAutoSuggestionEnabled()));
            }
            case 11:
                return Boolean.valueOf(vm.featureFlagProvider.isEnabled(FeatureFlag.SAVED_SEARCH));
            case 12:
                return Boolean.valueOf(vm.featureFlagProvider.isEnabled(FeatureFlag.SEARCH_AND_BROWSE));
            case 13:
                return Boolean.valueOf(vm.featureFlagProvider.isEnabled(FeatureFlag.CHECKOUT));
            case 14:
                return Boolean.valueOf(vm.featureFlagProvider.isEnabled(FeatureFlag.PREFERRED_LOCATIONS_DISPLAY));
            case 15:
                return vm.getStringOrDebugKey(SearchStrings.SEARCH_PLACEHOLDER.getKey());
            case 16:
                return vm.getStringOrDebugKey(SearchStrings.CHANGE_SEARCH_TYPE_ACCESSIBILITY_TEXT.getKey());
            // Reached by kind 17 and by any other value not listed above.
            default:
                // Confirmation before a saved search is removed.
                return new DialogMessage(vm.getStringOrDebugKey(SearchStrings.REMOVE_SAVED_SEARCH_TITLE.getKey()), vm.getStringOrDebugKey(SearchStrings.REMOVE_SAVED_SEARCH_MESSAGE.getKey()), vm.getStringOrDebugKey(SearchStrings.REMOVE.getKey()), vm.getStringOrDebugKey(ProfileStrings.CANCEL.getKey()), 16);
        }
    }
}
