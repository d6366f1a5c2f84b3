/*
 * Resolves UI text from the settings that GlobalSettingsProvider loads, formats plural and
 * fraction templates, and reports the app name, library name and locale parts. A lookup builds a
 * short sequence of locale tags and maps each through a StringLookup, keeping the first non-null
 * string. getStringOrFallback tries the chosen locale before the default locale;
 * getLocalizedString tries only the default. When nothing is found, the result is the caller's
 * fallback or the key wrapped in "????". Plural and fraction strings pick a template from a
 * category-keyed map and pass it to StringFormatter with a "count" argument.
 */
package app.localization;

import app.analytics2.CommonLabel;
import app.analytics2.StoredLocaleProvider;
import app.analytics2.LocaleProvider;
import app.analytics2.LocalizationSection;
import app.storage.SharedPreferenceStorage;
import app.support2.PluralUtils;
import app.support2.StringFormatter;
import app.ui.actions.ParcelableCompat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.selsanex.core.datamodels.LibraryInformation;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;

public final class LocalizedStrings implements LocalizedText {
    public final Context context;
    /**
     * StringLookup casts this to AssetSettingsProvider, so any other implementation fails at
     * lookup time.
     */
    public final GlobalSettingsProvider settingsProvider;
    public final SharedPreferenceStorage preferences;
    public final LocaleProvider localeProvider;
    /**
     * The key of the default-locale section, always the last tag tried.
     */
    public final String defaultLocale;

    public LocalizedStrings(
        Context context,
        GlobalSettingsProvider globalSettingsProvider,
        SharedPreferenceStorage sharedPreferenceStorage,
        StoredLocaleProvider localeProvider
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(globalSettingsProvider, "globalSettingsProvider");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        this.context = context;
        this.settingsProvider = globalSettingsProvider;
        this.preferences = sharedPreferenceStorage;
        this.localeProvider = localeProvider;
        this.defaultLocale = LocalizationSection.DEFAULT_LOCALE.getKey();
    }

    @Override
    public String getStringOrDebugKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key comes back visibly marked: key "title" yields "????title????".
        return this.getStringOrFallback(key, "????" + key + "????");
    }

    @Override
    public String getLoadingAccessibilityLabel() {
        return this.getStringOrDebugKey(CommonLabel.LOADING_ACCESSIBILITY_LABEL.getKey());
    }

    @Override
    public String getPluralString(HashMap hashMap, int count) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        // A count of 0 gives ZERO, 1 gives ONE, 2 gives OTHER through the map, and 7 has no entry,
        // so it also falls back to OTHER. If the map lacks that category, String.valueOf turns the
        // null into the text "null".
        CountCategory category = (CountCategory) CountCategory.getByValue().get(count);
        String value = String.valueOf(hashMap.get(category != null ? category : CountCategory.OTHER));

        // The "count" placeholder is filled with PluralUtils.categoryName for this count and
        // locale provider, not with the raw number.
        return StringFormatter.format(this, value, MapsKt.hashMapOf(new Pair[]{new Pair("count", PluralUtils.categoryName(count, this.localeProvider))}));
    }

    @Override
    public String getFractionString(HashMap hashMap, float fraction) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        // Only an exact float matches: 0.5f gives ZERO_HALF, while 0.75f has no entry and uses
        // OTHER.
        FractionCategory category = (FractionCategory) FractionCategory.getByValue().get(Float.valueOf(fraction));
        String value = String.valueOf(hashMap.get(category != null ? category : FractionCategory.OTHER));
        LocaleProvider provider = this.localeProvider;

        Intrinsics.checkNotNullParameter(provider, "localeProvider");

        Locale locale = provider.getLocale();

        if (locale == null) {
            locale = Locale.getDefault();
        }

        // Uses the chosen locale's separators, so 1.5 under a German locale is shown as "1,5".
        NumberFormat formatter = NumberFormat.getNumberInstance(locale);
        Pair formattedPair = new Pair("count", formatter.format(Float.valueOf(fraction)));

        return StringFormatter.format(this, value, MapsKt.hashMapOf(new Pair[]{formattedPair}));
    }

    @Override
    public String getLocalizedString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        // Only the default-locale tag is tried here, with StringLookup mode 1; the chosen locale
        // is not consulted.
        String firstValue = (String) SequencesKt.firstOrNull(SequencesKt.mapNotNull(ArraysKt.asSequence(new String[]{this.defaultLocale}), new StringLookup(this, key, 1)));

        if (firstValue == null) {
            firstValue = "????" + key + "????";
        }

        return firstValue;
    }

    @Override
    public String getStringOrFallback(String key, String fallbackValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fallbackValue, "fallbackValue");

        Locale locale = this.localeProvider.getLocale();
        // mapNotNull and firstOrNull work lazily, so the default locale is searched only when the
        // chosen locale's tag gives null. A null locale yields a null tag, which mode 0 skips by
        // returning null.
        String localizedValue = (String) SequencesKt.firstOrNull(
            SequencesKt.mapNotNull(
                ArraysKt.asSequence(new String[]{locale != null ? locale.toLanguageTag() : null,
                             this.defaultLocale}),
                new StringLookup(this, key, 0)
            )
        );

        if (localizedValue == null) {
            localizedValue = fallbackValue;
        }

        return localizedValue;
    }

    @Override
    public String getLibraryFullName() {
        // Returns an empty string when no library data is stored or it has no full name.
        LibraryInformation information = this.preferences.getLibraryGatewayData2();

        if (information != null) {
            String fullName = information.getFullName();
            if (fullName != null) {
                return fullName;
            }
        }

        return "";
    }

    @Override
    public String getAppName() {
        String appName = "";

        try {
            Context context = this.context;
            PackageManager packageManager = context.getPackageManager();
            // API 33 and later take flags from ParcelableCompat.allPackageFlags; older releases
            // use the int-flag overload with 128.
            ApplicationInfo appInfo = Build.VERSION.SDK_INT >= 33
                                          ? packageManager.getApplicationInfo(context.getPackageName(), ParcelableCompat.allPackageFlags())
                                          : packageManager.getApplicationInfo(context.getPackageName(), 128);

            Intrinsics.checkNotNull(appInfo);

            appName = context.getPackageManager().getApplicationLabel(appInfo).toString();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            appName = "";
        }

        return appName;
    }

    /** The chosen locale, else the device default (as getFractionString does). */
    private Locale textLocale() {
        Locale locale = this.localeProvider.getLocale();
        return locale != null ? locale : Locale.getDefault();
    }

    @Override
    public String getLanguageCode() {
        // For a chosen locale of fr-CA, this returns "fr", getCountryCode returns "CA", and
        // getLocaleTag returns "fr-CA".
        return textLocale().getLanguage();
    }

    @Override
    public String getCountryCode() {
        return textLocale().getCountry();
    }

    @Override
    public String getLocaleTag() {
        return textLocale().toLanguageTag();
    }
}
