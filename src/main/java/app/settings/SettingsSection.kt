package app.settings

/** The name SettingsFragment gives the view model's section model. */
typealias SettingsSection = SettingsSectionData
