/*
 * Supplies the unregister screen's lazily built values as one Function0, and providerId picks
 * which value invoke returns. Indices 1, 2, 4 and 5 look up single localized strings through the
 * view model, index 3 puts the library name into its message, and index 0 builds the whole
 * confirmation DialogMessage. Any other index returns the multiple-accounts feature flag. The view
 * model wraps each instance in a Lazy, so each value is computed at most once per view model.
 */
package briviria;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.analytics2.ProfileStrings;
import app.analytics2.UnregisterStrings;
import app.download.DialogMessage;
import app.localization.FeatureFlag;
import app.support2.StringFormatter;

public final class BriviRiaDialogProvider implements Function0 {
    public final int providerId;
    public final BriviRiaViewModel viewModel;

    public BriviRiaDialogProvider(BriviRiaViewModel briviRiaViewModel, int i) {
        this.providerId = i;
        this.viewModel = briviRiaViewModel;
    }

    @Override
    public final Object invoke() {
        // Picks the value to build; the view model creates indices 0 to 6, and for example 3
        // returns the formatted message.
        switch (this.providerId) {
            case 0: {
                BriviRiaViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Built from the confirmation title, message and confirm-button keys plus the
                // shared profile cancel key, with 1 as the final argument.
                return new DialogMessage(viewModel.getStringOrDebugKey(UnregisterStrings.CONFIRMATION_TITLE.getKey()),
                        viewModel.getStringOrDebugKey(UnregisterStrings.CONFIRMATION_MESSAGE.getKey()),
                        viewModel.getStringOrDebugKey(UnregisterStrings.CONFIRM_BUTTON.getKey()),
                        viewModel.getStringOrDebugKey(ProfileStrings.CANCEL.getKey()), Integer.valueOf(1));
            }
            case 1: {
                BriviRiaViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.getStringOrDebugKey(UnregisterStrings.TITLE.getKey());
            }
            case 2: {
                BriviRiaViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.getStringOrDebugKey(UnregisterStrings.QUESTION.getKey());
            }
            case 3: {
                Pair[] pairs = new Pair[1];
                BriviRiaViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                String key = UnregisterStrings.MESSAGE.getKey();
                // The library's full name goes into a one-entry map under "libraryName", and
                // formatString uses that map with the message key.
                String libraryName = viewModel.stringsDataSource.getLibraryFullName();
                pairs[0] = new Pair("libraryName", libraryName);
                return StringFormatter.formatString(viewModel, key, MapsKt.hashMapOf(pairs));
            }
            case 4: {
                BriviRiaViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.getStringOrDebugKey(UnregisterStrings.BUTTON_TEXT.getKey());
            }
            case 5: {
                BriviRiaViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.getStringOrDebugKey(ProfileStrings.PRIVACY.getKey());
            }
            default: {
                BriviRiaViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // This case returns a Boolean, unlike the string cases, and the view model casts
                // index 6's lazy value to Boolean in its constructor.
                return viewModel.featureFlagProvider.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS);
            }
        }
    }
}
