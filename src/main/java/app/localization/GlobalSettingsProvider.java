package app.localization;

/**
 * Source of the app's global settings (settings.json); AssetSettingsProvider is the one in use,
 * and readers cast to it for its settings and loadSettings().
 */
public interface GlobalSettingsProvider {
}
