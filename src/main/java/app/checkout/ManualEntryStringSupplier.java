/*
 * Produces the manual-entry texts: the title and placeholder as plain localized strings, and the
 * hint with the library's full name filled in.
 */
package app.checkout;

import app.analytics2.CheckoutLabel;
import app.support2.StringFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

// Each case index backs one lazily computed text of ManualEntryViewModel.
public final class ManualEntryStringSupplier implements Function0 {
    public final int caseIndex;
    public final ManualEntryViewModel viewModel;

    public ManualEntryStringSupplier(ManualEntryViewModel manualEntryViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = manualEntryViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        ManualEntryViewModel manualEntryViewModel = viewModel;
        switch (i) {
            case 0:
                // Plain lookups go through getStringOrDebugKey, which forwards to
                // stringsDataSource.
                Intrinsics.checkNotNullParameter(manualEntryViewModel, "this$0");
                return manualEntryViewModel.getStringOrDebugKey(CheckoutLabel.MANUAL_ENTRY_TITLE.getKey());
            case 1:
                Pair[] pairs = new Pair[1];
                Intrinsics.checkNotNullParameter(manualEntryViewModel, "this$0");
                // The hint key is formatted with the view model itself as the LocalizedText, and
                // its "libraryName" placeholder is taken from
                // stringsDataSource.getLibraryFullName().
                String hintKey = CheckoutLabel.MANUAL_ENTRY_HINT.getKey();
                pairs[0] = new Pair("libraryName", manualEntryViewModel.stringsDataSource.getLibraryFullName());
                return StringFormatter.format(manualEntryViewModel, hintKey, MapsKt.hashMapOf(pairs));
            // Any index other than 0 or 1, including the 2 that ManualEntryViewModel passes,
            // yields the placeholder text.
            default:
                Intrinsics.checkNotNullParameter(manualEntryViewModel, "this$0");
                return manualEntryViewModel.getStringOrDebugKey(CheckoutLabel.MANUAL_ENTRY_PLACEHOLDER_TEXT.getKey());
        }
    }
}
