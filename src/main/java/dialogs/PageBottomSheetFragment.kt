package dialogs

/** The web view screen's name for the user-switch sheet it keeps to dismiss on pause. */
typealias PageBottomSheetFragment = app.userswitch.UserSwitchSheet
