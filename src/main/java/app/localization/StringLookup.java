/*
 * Serves as the function LocalizedStrings maps over locale tags: it turns one tag into the string
 * stored under stringKey in that tag's settings section, or null when the settings, section,
 * strings map or entry is absent. Both modes load settings lazily through the owner's provider,
 * cast to AssetSettingsProvider, then read the section by tag and the string by key. Mode 0
 * accepts a null tag and returns null for it; mode 1 rejects a null tag.
 */
package app.localization;

import com.selsanex.core.datamodels.GlobalSettings;
import com.selsanex.core.datamodels.SettingsData;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringLookup implements Function1 {
    public final LocalizedStrings owner;
    public final String stringKey;
    /**
     * getStringOrFallback passes 0 and getLocalizedString passes 1; any value other than 0 takes
     * the second branch.
     */
    public final int mode;

    public StringLookup(LocalizedStrings owner, String key, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.stringKey = key;
    }

    public String invoke0(String targetKey) {
        AssetSettingsProvider provider;
        GlobalSettings settings;
        SettingsData targetSettings;

        if (this.mode == 0) {
            Intrinsics.checkNotNullParameter(this.owner, "this$0");
            Intrinsics.checkNotNullParameter(this.stringKey, "$stringKey");
            String result = null;

            if (targetKey != null) {
                provider = (AssetSettingsProvider) this.owner.settingsProvider;

                // Loads only while settings is null; a failed load leaves it null, so the asset is
                // read again on the next lookup.
                if (provider.settings == null) {
                    provider.loadSettings();
                }

                settings = provider.settings;
                HashMap<String, String> strings;

                // A tag with no section in the settings gives null strings, so the lookup yields
                // null and the caller moves to the next tag.
                if (settings != null && (targetSettings = (SettingsData) settings.getGlobalSettings().get(targetKey)) != null) {
                    strings = targetSettings.getStrings();
                } else {
                    strings = null;
                }

                if (strings != null) {
                    result = strings.get(this.stringKey);
                }
            }

            return result;
        } else {
            Intrinsics.checkNotNullParameter(this.owner, "this$0");
            Intrinsics.checkNotNullParameter(this.stringKey, "$stringKey");
            // A null tag fails here with an exception instead of returning null as mode 0 does.
            Intrinsics.checkNotNullParameter(targetKey, "localeKey");
            provider = (AssetSettingsProvider) this.owner.settingsProvider;

            if (provider.settings == null) {
                provider.loadSettings();
            }

            settings = provider.settings;
            HashMap<String, String> strings;

            if (settings != null && (targetSettings = (SettingsData) settings.getGlobalSettings().get(targetKey)) != null) {
                strings = targetSettings.getStrings();
            } else {
                strings = null;
            }

            return strings != null ? strings.get(this.stringKey) : null;
        }
    }

    @Override
    public Object invoke(Object targetKey) {
        // The argument must be a String; mapNotNull drops the null results this returns.
        return this.invoke0((String) targetKey);
    }
}
