package app.support2;

import app.analytics2.ProfileStrings;
import app.settings.SettingsActionMappings;

import com.selsanex.ui.viewhelpers.SettingsNavigationFlow;

/**
 * Maps a settings row's string to the web flow it opens, through SettingsActionMappings' case
 * numbers. Rows without a web flow give null.
 */
public final class SettingsFlowMapper {
    private SettingsFlowMapper() {
    }

    public static SettingsNavigationFlow flowFor(ProfileStrings profileString) {
        switch (SettingsActionMappings.$EnumSwitchMapping$0[profileString.ordinal()]) {
            case 1:
                return SettingsNavigationFlow.SETTINGS_TERMS_OF_SERVICE;
            case 2:
                return SettingsNavigationFlow.SETTINGS_ACCESSIBILITY;
            case 3:
                return SettingsNavigationFlow.SETTINGS_PRIVACY;
            case 4:
                return SettingsNavigationFlow.SETTINGS_ACCOUNT_SETTINGS;
            default:
                return null;
        }
    }
}
