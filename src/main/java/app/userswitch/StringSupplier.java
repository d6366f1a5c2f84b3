/*
 * Lazily produces one of two localized labels for a UserSwitchViewModel, chosen by kind and looked
 * up through the model's stringsDataSource. The model hands instances to LazyKt.lazy, so each
 * lookup runs on first use.
 */
package app.userswitch;

import java.util.Locale;

import app.analytics2.CommonLabel;
import app.analytics2.LibraryCardStringKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StringSupplier implements Function0 {
    public final int kind;
    public final UserSwitchViewModel viewModel;

    public StringSupplier(UserSwitchViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the active-user card label, and 1 or any other value falls to the close
        // label.
        switch (this.kind) {
            case 0:
                UserSwitchViewModel model = this.viewModel;
                Intrinsics.checkNotNullParameter(model, "this$0");
                String biblioString = LibraryCardStringKey.ACTIVE_USER_CARD_LABEL.getKey();
                String string = model.stringsDataSource.getStringOrDebugKey(biblioString);
                // Locale.ROOT keeps the uppercasing independent of the device locale, so
                // language-specific case rules cannot change the label.
                Locale locale = Locale.ROOT;
                String upperCase = string.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                return upperCase;
            default:
                UserSwitchViewModel closeModel = this.viewModel;
                Intrinsics.checkNotNullParameter(closeModel, "this$0");
                String biblioString2 = CommonLabel.NAVIGATE_CLOSE.getKey();
                return closeModel.stringsDataSource.getStringOrDebugKey(biblioString2);
        }
    }
}
