package app.userswitch;

import java.util.Locale;

import app.analytics2.CommonLabel;
import app.analytics2.LibraryCardStringKey;

/**
 * Lazily supplies a label for the view model: kind 0 gives the active card label, any other kind
 * the close label.
 */
public final class StringSupplier implements V7.a_2 {
    public final int kind;
    public final UserSwitchViewModel viewModel;

    public StringSupplier(UserSwitchViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                UserSwitchViewModel model = this.viewModel;
                W7.j_2.f("this$0", model);
                String biblioString = LibraryCardStringKey.ACTIVE_USER_CARD_LABEL.getKey();
                String string = model.stringsDataSource.getStringOrDebugKey(biblioString);
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
                String upperCase = string.toUpperCase(locale);
                W7.j_2.e("toUpperCase(...)", upperCase);
                return upperCase;
            default:
                UserSwitchViewModel closeModel = this.viewModel;
                W7.j_2.f("this$0", closeModel);
                String biblioString2 = CommonLabel.NAVIGATE_CLOSE.getKey();
                return closeModel.stringsDataSource.getStringOrDebugKey(biblioString2);
        }
    }
}
