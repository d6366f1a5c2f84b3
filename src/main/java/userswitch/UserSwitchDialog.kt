package userswitch

/** The user switch shown as a dialog (wide screens), under the name the web and shelf screens use. */
typealias UserSwitchDialog = app.userswitch.HiltUserSwitchSheet
