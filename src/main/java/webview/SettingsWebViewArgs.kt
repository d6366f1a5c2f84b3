package webview

/** The settings web view's navigation arguments. */
typealias SettingsWebViewArgs = app.navigation2.SettingsWebViewFragmentArgs
