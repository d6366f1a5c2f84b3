package preferences

/** The settings web view's name for a stored login (username and PIN). */
typealias AccountCredential = app.storage.Credential
