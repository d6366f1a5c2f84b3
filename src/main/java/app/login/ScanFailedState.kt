package app.login

/** A sign-in that failed; multiAccounts tells whether several cards may be kept. */
class ScanFailedState(val multiAccounts: Boolean)
