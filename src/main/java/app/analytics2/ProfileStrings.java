/*
 * Collects the string keys for the profile and settings screens: account, help, legal,
 * card-switching, home-customization and app-version text. Constants and keys are not one-to-one.
 * Several constants share a key, so comparing keys cannot tell those constants apart.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum ProfileStrings {
    MY_SETTINGS_TITLE("mySettings"),
    /**
     * Shares the key "mySettings" with MY_SETTINGS_TITLE, so getKey returns the same string for
     * both.
     */
    SETTINGS_TITLE("mySettings"),
    ACCOUNT_HEADER("account"),
    ACCOUNT_SETTINGS("accountSettings"),
    PREFERRED_LOCATIONS("preferredLocations"),
    GENERAL("general"),
    HELP("help"),
    HELP_COPY("helpCopy"),
    TERMS_OF_SERVICE("termsOfService"),
    PRIVACY("privacy"),
    ACCESSIBILITY_STATEMENT("profileAccessibility"),
    PROFILE_FEEDBACK("profileFeedback"),
    PROFILE_LOGOUT("profileLogOut"),
    LOGOUT_PROMPT("logoutPrompt"),
    CANCEL("cancel"),
    /**
     * The _URL constants hold keys, not addresses. PRIVACY_URL reuses "privacy" from PRIVACY, and
     * ACCOUNT_SETTINGS_URL reuses "account" from ACCOUNT_HEADER.
     */
    TERMS_OF_SERVICE_URL("termsOfUse"),
    PRIVACY_URL("privacy"),
    ACCESSIBILITY_STATEMENT_URL("accessibility"),
    ACCOUNT_SETTINGS_URL("account"),
    ABOUT_THIS_APP("aboutThisApp"),
    UNREGISTER_ACCOUNT("unregisterMyAccount"),
    SUGGESTED_PURCHASES("borrowingSuggestedPurchases"),
    MANAGE_CARDS("settingsLibraryCardButtonTitle"),
    SIGNED_IN_ACCESSIBILITY_TEXT("signedInAsAccessibility"),
    USER_CARD_ACCESSIBILITY_TEXT("manageCardsAccessibility"),
    CHANGE_ACCOUNT_ACCESSIBILITY_TEXT("changeActiveAccountAccessibility"),
    USE_ACCOUNT_ACCESSIBILITY_TEXT("useAccountAccessibility"),
    SWITCH_CARDS("switchCardsText"),
    RETRY("retry"),
    CUSTOMIZE_HOME_SCREEN("customizeScreen"),
    SAVE_CHANGES("saveChanges"),
    EXIT_WITHOUT_SAVING_TITLE("saveChangesOnExit"),
    EXIT_WITHOUT_SAVING_MESSAGE("saveChangesOnExitMessage"),
    CUSTOMIZE_HOME_SUCCESS_MESSAGE("homeCustomizationSuccess"),
    APP_VERSION("appVersion"),
    VERSION("version"),
    POWERED_BY("poweredBy"),
    FROM("from"),
    HIDDEN_SECTION("sectionHidden"),
    SHOWN_SECTION("sectionShown"),
    MOVE_DOWN_SECTION("accessibilityLabelCustomizeRowMoveDown"),
    MOVE_UP_SECTION("accessibilityLabelCustomizeRowMoveUp"),
    SWITCH_LIBRARY("switchLibrary");

    private static final EnumEntries<ProfileStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    ProfileStrings(String str) {
        this.key = str;
    }

    /**
     * Returns the constructor string. Because keys repeat, mapping a key back to a constant is
     * ambiguous; for example, "privacy" matches both PRIVACY and PRIVACY_URL.
     */
    public final String getKey() {
        return this.key;
    }
}
