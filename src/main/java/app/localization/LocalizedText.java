package app.localization;

import java.util.HashMap;

/**
 * Text lookup that UI code depends on, used in place of Android string resources.
 */
public interface LocalizedText {
    String getAppName();

    String getStringOrDebugKey(String key);

    String getLocalizedString(String key);

    String getPluralString(HashMap hashMap, int count);

    String getStringOrFallback(String key, String fallbackValue);

    String getLoadingAccessibilityLabel();

    String getLibraryFullName();

    String getFractionString(HashMap hashMap, float fraction);
}
