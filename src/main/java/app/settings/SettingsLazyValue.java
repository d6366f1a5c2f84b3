/*
 * Supplies three lazily computed SettingsViewModel values, chosen by index: 0 computes the screen
 * title, 1 reads the home-customization flag, and any other index reads the multiple-accounts
 * flag.
 */
package app.settings;

import app.analytics2.ProfileStrings;
import kotlin.jvm.functions.Function0;
import app.localization.FeatureFlag;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsLazyValue implements Function0 {
    public final int index;
    public final SettingsViewModel viewModel;

    public SettingsLazyValue(SettingsViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0: {
                SettingsViewModel vm = viewModel;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                // Reading the title forces cardSectionVisible, so that field must already be
                // assigned; with the multiple-accounts flag on the title is SETTINGS_TITLE,
                // otherwise MY_SETTINGS_TITLE.
                return ((Boolean)vm.cardSectionVisible.getValue()).booleanValue() ? 
                    vm.getStringOrDebugKey(ProfileStrings.SETTINGS_TITLE.getKey()) : 
                    vm.getStringOrDebugKey(ProfileStrings.MY_SETTINGS_TITLE.getKey());
            }
            case 1: {
                SettingsViewModel vm = viewModel;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                // The flag result is boxed to Boolean; callers cast it back before use.
                return vm.featureFlagProvider.isEnabled(FeatureFlag.HOME_CUSTOMIZATION);
            }
            default: {
                SettingsViewModel vm = viewModel;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                return vm.featureFlagProvider.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS);
            }
        }
    }
}
