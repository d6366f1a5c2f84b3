package app.session

/** The name SettingsFragment injects the logout utility under; its deleteSession() is LogoutUtility.logout(). */
typealias SettingsManager = app.core.LogoutUtility
