/*
 * Computes the lazily built texts of ForgotPasswordViewModel, one per case index fixed at
 * construction. Index 0 gives the library's branding, or null when no library information is
 * available; 1 to 3 give the title, instructions and barcode label, and any other index the reset
 * button text, each through the view model's getLocalizedString.
 */
package app.onboarding;

import app.analytics2.PasswordResetStringKey;
import kotlin.jvm.functions.Function0;

import app.core.LibraryInfoProvider;

import com.selsanex.core.datamodels.LibraryInformation;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordStringLambda implements Function0 {
    public final int caseIndex;
    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordStringLambda(ForgotPasswordViewModel forgotPasswordViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = forgotPasswordViewModel;
    }

    @Override
    public final Object invoke() {
        // The indexes match the ones ForgotPasswordViewModel's constructor passes to its five Lazy
        // fields, 0 to 4; a new text needs a new case here and a matching index there.
        switch (this.caseIndex) {
            case 0:
                ForgotPasswordViewModel forgotPasswordViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(forgotPasswordViewModel, "this$0");
                LibraryInformation libraryInformation = ((LibraryInfoProvider) forgotPasswordViewModel.libraryInformationProvider).getLibraryInformation();
                // The provider may have no library information, in which case the branding is null
                // rather than an exception.
                if (libraryInformation != null) {
                    return libraryInformation.getBranding();
                }
                return null;
            case 1:
                ForgotPasswordViewModel forgotPasswordViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(forgotPasswordViewModel2, "this$0");
                // The locale is read when the Lazy first runs, so the text keeps that language
                // afterwards.
                return forgotPasswordViewModel2.getLocalizedString(PasswordResetStringKey.TITLE);
            case 2:
                ForgotPasswordViewModel forgotPasswordViewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(forgotPasswordViewModel3, "this$0");
                return forgotPasswordViewModel3.getLocalizedString(PasswordResetStringKey.INSTRUCTIONS);
            case 3:
                ForgotPasswordViewModel forgotPasswordViewModel4 = this.viewModel;
                Intrinsics.checkNotNullParameter(forgotPasswordViewModel4, "this$0");
                return forgotPasswordViewModel4.getLocalizedString(PasswordResetStringKey.FORM_INPUT_LABEL_BARCODE);
            // Index 4 and any unlisted index, such as 7, end here.
            default:
                ForgotPasswordViewModel forgotPasswordViewModel5 = this.viewModel;
                Intrinsics.checkNotNullParameter(forgotPasswordViewModel5, "this$0");
                return forgotPasswordViewModel5.getLocalizedString(PasswordResetStringKey.RESET_BUTTON_TEXT);
        }
    }
}
