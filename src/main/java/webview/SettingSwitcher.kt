package webview

/** The settings web view's name for its JavaScript bridge (SettingsJsBridge). */
typealias SettingSwitcher = app.navigation2.SettingsJsBridge
