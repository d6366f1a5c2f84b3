package briviria;

import I7.i_2;

import J7.y_2;

import W7.j_2;

import app.analytics2.ProfileStrings;
import app.analytics2.UnregisterStrings;
import app.download.DialogMessage;
import app.localization.FeatureFlag;
import app.support2.StringFormatter;

/**
 * Lazy value source for the view model, chosen by providerId: 0 confirmation dialog, 1 to 5 texts,
 * any other value the multiple-accounts flag.
 */
public final class BriviRiaDialogProvider implements V7.a_2 {
    public final int providerId;
    public final BriviRiaViewModel viewModel;

    public BriviRiaDialogProvider(BriviRiaViewModel briviRiaViewModel, int i) {
        this.providerId = i;
        this.viewModel = briviRiaViewModel;
    }

    @Override
    public final Object a() {
        switch (this.providerId) {
            case 0: {
                BriviRiaViewModel viewModel = this.viewModel;
                j_2.f("this$0", viewModel);
                // The dialog uses the shared profile cancel label rather than an
                // unregister-specific one.
                return new DialogMessage(viewModel.getStringOrDebugKey(UnregisterStrings.CONFIRMATION_TITLE.getKey()),
                        viewModel.getStringOrDebugKey(UnregisterStrings.CONFIRMATION_MESSAGE.getKey()),
                        viewModel.getStringOrDebugKey(UnregisterStrings.CONFIRM_BUTTON.getKey()),
                        viewModel.getStringOrDebugKey(ProfileStrings.CANCEL.getKey()), Integer.valueOf(1));
            }
            case 1: {
                BriviRiaViewModel viewModel = this.viewModel;
                j_2.f("this$0", viewModel);
                return viewModel.getStringOrDebugKey(UnregisterStrings.TITLE.getKey());
            }
            case 2: {
                BriviRiaViewModel viewModel = this.viewModel;
                j_2.f("this$0", viewModel);
                return viewModel.getStringOrDebugKey(UnregisterStrings.QUESTION.getKey());
            }
            // The message inserts the library's full name under the placeholder name libraryName,
            // so the localized text must use that name.
            case 3: {
                i_2[] pairs = new i_2[1];
                BriviRiaViewModel viewModel = this.viewModel;
                j_2.f("this$0", viewModel);
                String key = UnregisterStrings.MESSAGE.getKey();
                String libraryName = viewModel.stringsDataSource.getLibraryFullName();
                pairs[0] = new i_2("libraryName", libraryName);
                return StringFormatter.formatString(viewModel, key, y_2.c(pairs));
            }
            case 4: {
                BriviRiaViewModel viewModel = this.viewModel;
                j_2.f("this$0", viewModel);
                return viewModel.getStringOrDebugKey(UnregisterStrings.BUTTON_TEXT.getKey());
            }
            case 5: {
                BriviRiaViewModel viewModel = this.viewModel;
                j_2.f("this$0", viewModel);
                return viewModel.getStringOrDebugKey(ProfileStrings.PRIVACY.getKey());
            }
            // Returns a Boolean that the view model unboxes; this branch is the only one that
            // yields a flag rather than text.
            default: {
                BriviRiaViewModel viewModel = this.viewModel;
                j_2.f("this$0", viewModel);
                return viewModel.featureFlagProvider.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS);
            }
        }
    }
}
