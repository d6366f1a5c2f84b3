package webview

/** The settings web view's back-handling dialog. */
typealias SettingsWebViewBackDialog = app.navigation2.BackPressDialog
