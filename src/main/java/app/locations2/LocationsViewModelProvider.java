/*
 * Produces, by kind, a text or dialog value for LocationSelectionViewModel: localized titles, the
 * library branding, or the remove and cannot-remove dialog messages. Kinds 0 and 1 read strings by
 * key, and kind 2 reads library information. Kind 3 and every other kind build a DialogMessage
 * whose strings come from getStringOrDebugKey.
 */
package app.locations2;

import com.selsanex.core.datamodels.LibraryInformation;

import app.analytics2.LocationStrings;
import app.analytics2.ProfileStrings;
import app.analytics2.CommonLabel;
import app.analytics2.CommonStrings;

import app.download.DialogMessage;

import app.core.LibraryInfoProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class LocationsViewModelProvider implements Function0 {
    public final int kind;
    public final LocationSelectionViewModel viewModel;

    public LocationsViewModelProvider(LocationSelectionViewModel locationSelectionViewModel, int i) {
        this.kind = i;
        this.viewModel = locationSelectionViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                LocationSelectionViewModel this$0 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The string from getString is returned as is, while the dialog cases look up
                // their text through getStringOrDebugKey.
                result = this$0.stringsProvider.getString(LocationStrings.PREFERRED_LOCATIONS.getKey());
                break;
            case 1:
                LocationSelectionViewModel this$02 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                result = this$02.stringsProvider.getString(LocationStrings.CHOOSE_LOCATION.getKey());
                break;
            case 2:
                LocationSelectionViewModel this$03 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                LibraryInformation information = ((LibraryInfoProvider) this$03.libraryInformationProvider).getLibraryInformation();
                // Missing library information gives null branding rather than an exception, so
                // callers must accept null.
                result = information != null ? information.getBranding() : null;
                break;
            case 3:
                LocationSelectionViewModel this$04 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Title, confirmation body, confirm label and cancel label for asking before a
                // location is removed.
                result = new DialogMessage(this$04.getStringOrDebugKey(LocationStrings.REMOVE_LOCATION.getKey()), this$04.getStringOrDebugKey(LocationStrings.PREFERRED_LOCATION_REMOVE_CONFIRMATION.getKey()), this$04.getStringOrDebugKey(CommonLabel.CONFIRM.getKey()), this$04.getStringOrDebugKey(ProfileStrings.CANCEL.getKey()), 16);
                break;
            default:
                // Any kind other than 0 to 3 builds the cannot-remove message, which has a single
                // okay label and null in place of the cancel label.
                LocationSelectionViewModel this$05 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                result = new DialogMessage(this$05.getStringOrDebugKey(LocationStrings.REMOVE_LOCATION.getKey()), this$05.getStringOrDebugKey(LocationStrings.PREFERRED_LOCATION_CANNOT_REMOVE_CONFIRMATION.getKey()), this$05.getStringOrDebugKey(CommonStrings.OKAY.getKey()), null, 24);
                break;
        }
        return result;
    }
}
