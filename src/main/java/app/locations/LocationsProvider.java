/*
 * One Function0 class that serves six lazy values of the locations view model, chosen by kind.
 * Kinds 0 to 2 return localized strings for the enable-location prompt, 3 returns branding from
 * the library information, 4 reads a feature flag value, and any other kind builds an
 * ActionHandler.
 */
package app.locations;

import app.common.ActionHandler;
import app.core.LibraryInfoProvider;
import app.localization.FeatureFlag;
import app.analytics2.LocationStrings;

import com.selsanex.core.datamodels.LibraryInformation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LocationsProvider implements Function0 {
    /**
     * Fixed at construction; every value above 4 falls through to the ActionHandler branch.
     */
    public final int kind;
    public final LocationsViewModel viewModel;

    public LocationsProvider(LocationsViewModel locationsViewModel, int i) {
        this.kind = i;
        this.viewModel = locationsViewModel;
    }

    @Override
    public final Object invoke() {
        LocationsViewModel locationsViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Intrinsics.checkParameterIsNotNull(locationsViewModel, "this$0");
                return locationsViewModel.getString(LocationStrings.ENABLE_LOCATION_TITLE.getKey());
            case 1:
                Intrinsics.checkParameterIsNotNull(locationsViewModel, "this$0");
                return locationsViewModel.getString(LocationStrings.ENABLE_LOCATION_SUBTITLE.getKey());
            case 2:
                Intrinsics.checkParameterIsNotNull(locationsViewModel, "this$0");
                return locationsViewModel.getString(LocationStrings.ENABLE_LOCATION_BUTTON_TITLE.getKey());
            case 3:
                Intrinsics.checkParameterIsNotNull(locationsViewModel, "this$0");
                // The provider is cast to LibraryInfoProvider, so any other implementation throws
                // ClassCastException here.
                LibraryInformation libraryInformation = ((LibraryInfoProvider) locationsViewModel.libraryInformationProvider).getLibraryInformation();
                if (libraryInformation != null) {
                    return libraryInformation.getBranding();
                }
                // Missing library information gives null rather than an exception.
                return null;
            case 4:
                Intrinsics.checkParameterIsNotNull(locationsViewModel, "this$0");
                return locationsViewModel.featureFlagProvider.getValue(FeatureFlag.CUSTOM_LOCATION_URL);
            default:
                Intrinsics.checkParameterIsNotNull(locationsViewModel, "this$0");
                // The handler gets a kind 1 LocationsUpdateHandler as its callback, the branch
                // that sorts the held list by a Location and stores that Location as the user
                // location.
                return new ActionHandler(locationsViewModel.context, new LocationsUpdateHandler(locationsViewModel, 1));
        }
    }
}
