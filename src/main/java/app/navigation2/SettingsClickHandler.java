/*
 * A click listener for the settings web view fragment that picks its action by id. Id 0 opens an
 * account switcher sheet: the Hilt-backed sheet on tablets, the plain sheet otherwise. Every other
 * id asks the fragment to navigate back.
 */
package app.navigation2;

import android.view.View;

import app.barcode.internal.IntentHelper;
import com.selsanex.ui.fragments.settings.interaction.Dispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.CallbackAdapter;
import app.userswitch.HiltUserSwitchSheet;
import app.userswitch.UserSwitchSheet;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;

public final class SettingsClickHandler implements View.OnClickListener {
    /**
     * 0 opens the account switcher; any other value navigates back.
     */
    public final int id;
    public final SettingsWebViewFragment this$0;

    public SettingsClickHandler(final SettingsWebViewFragment this$0, final int id) {
        this.id = id;
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(final View view) {
        final int id = this.id;
        final SettingsWebViewFragment this$0 = this.this$0;
        final Presenter presenter = SettingsWebViewFragment.Companion;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter((Object)this$0, "this$0");
                // On a tablet, the sheet is stored in dialogFragment; otherwise it is stored in
                // accountDialog. Each click therefore updates just one of those fields, and each
                // sheet gets its own view model factory.
                if (IntentHelper.isTablet(this$0.requireContext())) {
                    final HiltUserSwitchSheet dialogFragment = new HiltUserSwitchSheet();
                    dialogFragment.viewModelFactory = new Dispatcher(14, this$0);
                    this$0.dialogFragment = dialogFragment;
                    // Shown through the child fragment manager with no tag, so the sheet is bound
                    // to this fragment's lifecycle.
                    dialogFragment.show(this$0.getChildFragmentManager(), (String)null);
                    break;
                }
                final UserSwitchSheet accountDialog = new UserSwitchSheet();
                accountDialog.viewModelFactory = new CallbackAdapter(10, this$0);
                this$0.accountDialog = accountDialog;
                accountDialog.show(this$0.getChildFragmentManager(), (String)null);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter((Object)this$0, "this$0");
                this$0.navigateBack();
                break;
            }
        }
    }
}
