package app.librarycard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cdn.CdnUrlProvider;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import core.LazyImpl;
import libraryinfo.LibraryInfo;
import runtime.Intrinsics;
import app.storage.SharedPreferenceStorage;
import app.analytics2.LocaleProvider;

import com.selsanex.database.entities.LibraryCard;

import java.util.HashMap;

/**
 * View model for a single library card screen. It delegates every LocalizedText call to
 * stringsDataSource. Its display values are lazies that are computed on first read and then kept.
 */
public final class LibraryCardViewModel extends ViewModel implements LocalizedText {
    /**
     * Must be assigned before any lazy that reads the card is evaluated. Otherwise
     * getLibraryCard() throws.
     */
    public LibraryCard libraryCard;
    /**
     * Position and count are used only in the accessibility text. Set them before
     * stateAccessibilityLazy is first read.
     */
    public int position;
    public int count;
    public final LocalizedText stringsDataSource;
    public final LocaleProvider localeProvider;
    public final LibraryInfo libraryInformationProvider;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final FeatureFlagProvider featureFlagProvider;
    public final CdnUrlProvider cdnImageUrl;
    public final MutableLiveData isLoading;
    public final LazyImpl titleLazy;
    public final LazyImpl useCardLazy;
    public final LazyImpl inUseCardLazy;
    public final LazyImpl activeUserCardLabelLazy;
    public final LazyImpl removeCardLazy;
    public final LazyImpl removeActivatedCardLazy;
    public final LazyImpl barcodeFormatLazy;
    public final LazyImpl barcodeNumberSubtitleLazy;
    public final LazyImpl closeLabelLazy;
    public final LazyImpl removeCardDialogLazy;
    public final LazyImpl barcodeNumberSummaryLazy;
    public final LazyImpl fullNameLazy;
    public final LazyImpl usernameSummaryLazy;
    public final LazyImpl expirationDateLazy;
    public final LazyImpl mironixEnabledLazy;
    public final LazyImpl homeLibraryMemberLazy;
    public final LazyImpl cdnBaseUrlLazy;
    public final LazyImpl dateFormatLazy;
    public final LazyImpl expirationPrefixLazy;
    public final LazyImpl brandingLazy;
    public final LazyImpl moreOptionLazy;
    public final LazyImpl stateAccessibilityLazy;
    public final LazyImpl barcodeScanLabelLazy;

    /**
     * Every dependency is checked non-null up front, so a missing injection fails at construction
     * rather than on first use.
     */
    public LibraryCardViewModel(LocalizedText strings, LocaleProvider localeProvider, LibraryInfo info, SharedPreferenceStorage prefs, FeatureFlagProvider ff, CdnUrlProvider cdn) {
        Intrinsics.checkNotNullParameter("stringsDataSource", strings);
        Intrinsics.checkNotNullParameter("localeProvider", localeProvider);
        Intrinsics.checkNotNullParameter("libraryInformationProvider", info);
        Intrinsics.checkNotNullParameter("sharedPreferenceStorage", prefs);
        Intrinsics.checkNotNullParameter("featureFlagProvider", ff);
        Intrinsics.checkNotNullParameter("CDNImageURL", cdn);
        this.stringsDataSource = strings;
        this.localeProvider = localeProvider;
        this.libraryInformationProvider = info;
        this.sharedPreferenceStorage = prefs;
        this.featureFlagProvider = ff;
        this.cdnImageUrl = cdn;
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        // The expiry lazy (17) reads dateFormatLazy and expirationPrefixLazy. Construction order
        // does not matter because nothing is evaluated until first access.
        new MutableLiveData();
        // Lazy creation order differs from index order. Each field must keep the index whose
        // branch it expects.
        this.titleLazy = new LazyImpl(new LibraryCardLambda(this, 0));
        this.useCardLazy = new LazyImpl(new LibraryCardLambda(this, 2));
        this.inUseCardLazy = new LazyImpl(new LibraryCardLambda(this, 6));
        this.activeUserCardLabelLazy = new LazyImpl(new LibraryCardLambda(this, 7));
        this.removeCardLazy = new LazyImpl(new LibraryCardLambda(this, 8));
        this.removeActivatedCardLazy = new LazyImpl(new LibraryCardLambda(this, 9));
        this.barcodeFormatLazy = new LazyImpl(new LibraryCardLambda(this, 10));
        this.barcodeNumberSubtitleLazy = new LazyImpl(new LibraryCardLambda(this, 12));
        this.closeLabelLazy = new LazyImpl(new LibraryCardLambda(this, 13));
        this.removeCardDialogLazy = new LazyImpl(new LibraryCardLambda(this, 14));
        this.barcodeNumberSummaryLazy = new LazyImpl(new LibraryCardLambda(this, 11));
        this.fullNameLazy = new LazyImpl(new LibraryCardLambda(this, 15));
        this.usernameSummaryLazy = new LazyImpl(new LibraryCardLambda(this, 16));
        this.expirationDateLazy = new LazyImpl(new LibraryCardLambda(this, 17));
        this.mironixEnabledLazy = new LazyImpl(new LibraryCardLambda(this, 18));
        this.homeLibraryMemberLazy = new LazyImpl(new LibraryCardLambda(this, 19));
        this.cdnBaseUrlLazy = new LazyImpl(new LibraryCardLambda(this, 20));
        this.dateFormatLazy = new LazyImpl(new LibraryCardLambda(this, 21));
        this.expirationPrefixLazy = new LazyImpl(new LibraryCardLambda(this, 22));
        this.brandingLazy = new LazyImpl(new LibraryCardLambda(this, 1));
        this.moreOptionLazy = new LazyImpl(new LibraryCardLambda(this, 3));
        this.stateAccessibilityLazy = new LazyImpl(new LibraryCardLambda(this, 4));
        this.barcodeScanLabelLazy = new LazyImpl(new LibraryCardLambda(this, 5));
    }

    @Override
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String str) {
        Intrinsics.checkNotNullParameter("key", str);
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override
    public final String getLocalizedString(String str) {
        Intrinsics.checkNotNullParameter("key", str);
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int quantity) {
        Intrinsics.checkNotNullParameter("hashMap", hashMap);
        return this.stringsDataSource.getPluralString(hashMap, quantity);
    }

    @Override
    public final String getStringOrFallback(String str, String str2) {
        Intrinsics.checkNotNullParameter("key", str);
        Intrinsics.checkNotNullParameter("fallbackValue", str2);
        return this.stringsDataSource.getStringOrFallback(str, str2);
    }

    @Override
    public final String getLoadingAccessibilityLabel() {
        return this.stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override
    public final String getLibraryFullName() {
        return this.stringsDataSource.getLibraryFullName();
    }

    @Override
    public final String getFractionString(HashMap hashMap, float value) {
        Intrinsics.checkNotNullParameter("hashMap", hashMap);
        return this.stringsDataSource.getFractionString(hashMap, value);
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when no card has been
     * set.
     */
    public final LibraryCard getLibraryCard() {
        LibraryCard libraryCard = this.libraryCard;
        if (libraryCard != null) {
            return libraryCard;
        }
        Intrinsics.throwUninitializedPropertyAccessException("libraryCard");
        throw null;
    }
}
