/*
 * View model for one library card page. It holds the card, its position and the card count, and
 * serves the page's texts and lookups as Kotlin lazies, each backed by a LibraryCardLambda whose
 * index picks what to compute. Every LocalizedText method is passed straight to stringsDataSource,
 * which the lambdas also reach through getStringOrDebugKey. A caller has to assign libraryCard,
 * and call setArgs, before reading any lazy that uses them, because each lazy computes once and
 * keeps its first result. The aliases at the end of the field list share the same Lazy objects
 * rather than creating new ones.
 */
package app.librarycard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cdn.CdnUrlProvider;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.core.LibraryInfo;
import app.storage.SharedPreferenceStorage;
import app.analytics2.LocaleProvider;

import com.selsanex.database.entities.LibraryCard;

import java.util.HashMap;

public final class LibraryCardViewModel extends ViewModel implements LocalizedText {
    /**
     * Unset until a caller assigns it; reading through getLibraryCard before that throws.
     */
    public LibraryCard libraryCard;
    /**
     * position and count are read only by the accessibility text of index 4, and captured when
     * that lazy first runs.
     */
    public int position;
    public int count;
    public final LocalizedText stringsDataSource;
    public final LocaleProvider localeProvider;
    public final LibraryInfo libraryInformationProvider;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final FeatureFlagProvider featureFlagProvider;
    public final CdnUrlProvider cdnImageUrl;
    /**
     * Starts as false; nothing in this class changes it.
     */
    public final MutableLiveData isLoading;
    /** Whether the page's card is the default (signed-in) one; the card page sets it. */
    public final MutableLiveData isDefaultLiveData = new MutableLiveData();
    /**
     * Index 0: the library's full name.
     */
    public final Lazy titleLazy;
    public final Lazy useCardLazy;
    public final Lazy inUseCardLazy;
    public final Lazy activeUserCardLabelLazy;
    public final Lazy removeCardLazy;
    public final Lazy removeActivatedCardLazy;
    /**
     * Index 10; holds null when the library has no barcode format.
     */
    public final Lazy barcodeFormatLazy;
    /**
     * Index 12 holds the raw barcode, while barcodeNumberSummaryLazy (index 11) holds the title
     * plus the digits split by commas.
     */
    public final Lazy barcodeNumberSubtitleLazy;
    public final Lazy closeLabelLazy;
    public final Lazy removeCardDialogLazy;
    public final Lazy barcodeNumberSummaryLazy;
    public final Lazy fullNameLazy;
    public final Lazy usernameSummaryLazy;
    public final Lazy expirationDateLazy;
    /**
     * Index 18; true only with the feature flag on and a parent library marked as a consortium.
     */
    public final Lazy mironixEnabledLazy;
    public final Lazy homeLibraryMemberLazy;
    public final Lazy cdnBaseUrlLazy;
    /**
     * Indices 21 and 22; expirationDateLazy forces both on its first read.
     */
    public final Lazy dateFormatLazy;
    public final Lazy expirationPrefixLazy;
    public final Lazy brandingLazy;
    public final Lazy moreOptionLazy;
    public final Lazy stateAccessibilityLazy;
    public final Lazy barcodeScanLabelLazy;
    /** Texts above under the names the card bindings read them by. */
    public final Lazy usernameLazy;
    /**
     * Same objects as the lazies assigned to them, so reading either name runs the computation at
     * most once.
     */
    public final Lazy usernameAccessibilityLazy;
    public final Lazy barcodeAccessibilityLazy;
    public final Lazy expirationLazy;
    public final Lazy activeUserCardLabel;
    /**
     * barcodeNumberLabel points at the BARCODE_SCAN text, not at either barcode number lazy.
     */
    public final Lazy barcodeNumberLabel;
    public final Lazy removeCardButton;
    public final Lazy useCardButton;
    public final Lazy branding;

    /**
     * Each argument is checked for null before anything is stored; the exception message names the
     * parameter.
     */
    public LibraryCardViewModel(LocalizedText strings, LocaleProvider localeProvider, LibraryInfo info, SharedPreferenceStorage prefs, FeatureFlagProvider ff, CdnUrlProvider cdn) {
        Intrinsics.checkNotNullParameter(strings, "stringsDataSource");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(info, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(prefs, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(ff, "featureFlagProvider");
        Intrinsics.checkNotNullParameter(cdn, "CDNImageURL");
        this.stringsDataSource = strings;
        this.localeProvider = localeProvider;
        this.libraryInformationProvider = info;
        this.sharedPreferenceStorage = prefs;
        this.featureFlagProvider = ff;
        this.cdnImageUrl = cdn;
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        new MutableLiveData();
        // The lambdas capture this while the constructor is still running; none runs until its
        // lazy's getValue, by which time all fields are set.
        this.titleLazy = LazyKt.lazy(new LibraryCardLambda(this, 0));
        this.useCardLazy = LazyKt.lazy(new LibraryCardLambda(this, 2));
        this.inUseCardLazy = LazyKt.lazy(new LibraryCardLambda(this, 6));
        this.activeUserCardLabelLazy = LazyKt.lazy(new LibraryCardLambda(this, 7));
        this.removeCardLazy = LazyKt.lazy(new LibraryCardLambda(this, 8));
        this.removeActivatedCardLazy = LazyKt.lazy(new LibraryCardLambda(this, 9));
        this.barcodeFormatLazy = LazyKt.lazy(new LibraryCardLambda(this, 10));
        this.barcodeNumberSubtitleLazy = LazyKt.lazy(new LibraryCardLambda(this, 12));
        this.closeLabelLazy = LazyKt.lazy(new LibraryCardLambda(this, 13));
        this.removeCardDialogLazy = LazyKt.lazy(new LibraryCardLambda(this, 14));
        this.barcodeNumberSummaryLazy = LazyKt.lazy(new LibraryCardLambda(this, 11));
        this.fullNameLazy = LazyKt.lazy(new LibraryCardLambda(this, 15));
        this.usernameSummaryLazy = LazyKt.lazy(new LibraryCardLambda(this, 16));
        this.expirationDateLazy = LazyKt.lazy(new LibraryCardLambda(this, 17));
        this.mironixEnabledLazy = LazyKt.lazy(new LibraryCardLambda(this, 18));
        this.homeLibraryMemberLazy = LazyKt.lazy(new LibraryCardLambda(this, 19));
        this.cdnBaseUrlLazy = LazyKt.lazy(new LibraryCardLambda(this, 20));
        this.dateFormatLazy = LazyKt.lazy(new LibraryCardLambda(this, 21));
        // Index 22 has no case of its own in LibraryCardLambda, so it reaches the default branch,
        // the expiration prefix.
        this.expirationPrefixLazy = LazyKt.lazy(new LibraryCardLambda(this, 22));
        this.brandingLazy = LazyKt.lazy(new LibraryCardLambda(this, 1));
        this.moreOptionLazy = LazyKt.lazy(new LibraryCardLambda(this, 3));
        this.stateAccessibilityLazy = LazyKt.lazy(new LibraryCardLambda(this, 4));
        this.barcodeScanLabelLazy = LazyKt.lazy(new LibraryCardLambda(this, 5));
        // Aliases reuse existing Lazy instances; no new computation is set up.
        this.usernameLazy = this.fullNameLazy;
        this.usernameAccessibilityLazy = this.usernameSummaryLazy;
        this.barcodeAccessibilityLazy = this.barcodeNumberSummaryLazy;
        this.expirationLazy = this.expirationDateLazy;
        this.activeUserCardLabel = this.activeUserCardLabelLazy;
        this.barcodeNumberLabel = this.barcodeScanLabelLazy;
        this.removeCardButton = this.removeCardLazy;
        this.useCardButton = this.useCardLazy;
        this.branding = this.brandingLazy;
    }

    @Override
    public final String getAppName() {
        // Pure delegation: the view model adds no caching or fallback of its own.
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String str) {
        // A null key is rejected here before it reaches the data source.
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override
    public final String getLocalizedString(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int quantity) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getPluralString(hashMap, quantity);
    }

    @Override
    public final String getStringOrFallback(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "fallbackValue");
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
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, value);
    }

    /** The remove-card dialog was cancelled: the model has nothing to undo. */
    public final void onCancelClicked() {
    }

    /** The page's place among the cards: its 1-based index and the number of cards. */
    public final void setArgs(int position, int count) {
        // Must run before stateAccessibilityLazy is first read, because that lazy caches the
        // numbers it sees.
        this.position = position;
        this.count = count;
    }

    public final LibraryCard getLibraryCard() {
        LibraryCard libraryCard = this.libraryCard;
        if (libraryCard != null) {
            return libraryCard;
        }
        // This call always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("libraryCard");
        throw null;
    }

    /** {@link #getLibraryCard} under the name the card sheet's switch-account listener reads. */
    public final LibraryCard getSelectedCard() {
        // Same result as getLibraryCard, and the same exception when the card is unset.
        return getLibraryCard();
    }
}
