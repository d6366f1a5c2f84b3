package viewmodels

/** The web view screen's name for the account state model (AccountState). */
typealias SharedViewModel = app.librarycard.AccountState
