package app.checkout;

import app.analytics2.CheckoutLabel;
import app.support2.StringFormatter;

// Each case index backs one lazily computed text of ManualEntryViewModel.
public final class ManualEntryStringSupplier implements V7.a_2 {
    /**
     * Index 0 gives the title, 1 the hint and any other index the placeholder.
     */
    public final int caseIndex;
    public final ManualEntryViewModel viewModel;

    public ManualEntryStringSupplier(ManualEntryViewModel manualEntryViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = manualEntryViewModel;
    }

    @Override
    public final Object a() {
        int i = this.caseIndex;
        ManualEntryViewModel manualEntryViewModel = viewModel;
        switch (i) {
            case 0:
                W7.j_2.f("this$0", manualEntryViewModel);
                return manualEntryViewModel.getStringOrDebugKey(CheckoutLabel.MANUAL_ENTRY_TITLE.getKey());
            case 1:
                I7.i_2[] pairs = new I7.i_2[1];
                W7.j_2.f("this$0", manualEntryViewModel);
                String hintKey = CheckoutLabel.MANUAL_ENTRY_HINT.getKey();
                // Fills the hint's libraryName slot with the full library name.
                pairs[0] = new I7.i_2("libraryName", manualEntryViewModel.stringsDataSource.getLibraryFullName());
                return StringFormatter.format(manualEntryViewModel, hintKey, J7.y_2.c(pairs));
            default:
                W7.j_2.f("this$0", manualEntryViewModel);
                return manualEntryViewModel.getStringOrDebugKey(CheckoutLabel.MANUAL_ENTRY_PLACEHOLDER_TEXT.getKey());
        }
    }
}
