package app.userswitch

/** The account-switch dialog, under the name the checkout screen keeps it by. */
typealias AccountDialog = HiltUserSwitchSheet
