/*
 * Picks the CDN base address. A host setting overrides everything; otherwise the environment saved
 * in shared preferences chooses a demo, staging or live address.
 */
package app.cdn;

import app.api.HostSetting;
import app.localization.WebWhitelistProvider;
import app.storage.SharedPreferenceStorage;

import com.selsanex.core.helpers.qahelpers.Environment;

public final class CdnUrlResolver implements CdnUrlProvider, WebWhitelistProvider {
    public final SharedPreferenceStorage sharedPreferenceStorage;
    /** The same storage, under the name WebViewRouter reads the whitelist through. */
    public final SharedPreferenceStorage storage;

    // The int argument does not change what is stored.
    public CdnUrlResolver(SharedPreferenceStorage sharedPreferenceStorage, int kind) {
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.storage = sharedPreferenceStorage;
    }

    @Override
    public String getBaseUrl() {
        // A non-null configured address wins without the stored environment being read.
        String configured = HostSetting.cdnBaseUrl();
        if (configured != null) {
            return configured;
        }
        Environment selectedEnvironment = this.sharedPreferenceStorage.getSelectedEnvironment();
        if (selectedEnvironment == Environment.DEMO) {
            return "https://cdn-demo.example/";
        }
        // STAGING and QA share the staging address, and every other value, including a null
        // environment, falls through to the live address.
        return (selectedEnvironment == Environment.STAGING || selectedEnvironment == Environment.QA) ? "https://cdn-staging.example/" : "https://cdn-live.example/";
    }
}
