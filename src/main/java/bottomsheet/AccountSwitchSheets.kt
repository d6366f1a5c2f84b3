package bottomsheet

/**
 * The settings web view's names for the two account switch sheets that SettingsClickHandler shows
 * and stores on it: the Hilt sheet (tablets, field dialogFragment) and the plain sheet (phones,
 * field accountDialog).
 */
typealias AccountSwitchBottomSheetFragment = app.userswitch.HiltUserSwitchSheet

typealias AccountSwitchBottomSheet = app.userswitch.UserSwitchSheet
