/*
 * Holds a library branding value and three localized labels as Lazy fields resolved by
 * LibraryBrandingSupplier, plus a status LiveData that starts at the empty string. Its
 * LocalizedText methods forward to the injected string source, and formatCount adapts a typed
 * category map to the HashMap that getPluralString takes.
 */
package app.checkout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.core.LibraryInfo;
import app.localization.LocalizedText;
import java.util.HashMap;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class LibraryInfoViewModel extends ViewModel implements LocalizedText {
    public final LocalizedText stringsDataSource;
    public final LibraryInfo libraryInformationProvider;
    /**
     * brandingText may hold null when no library information is available; the other three hold
     * strings.
     */
    public final Lazy brandingText;
    public final Lazy finishHeadingText;
    public final Lazy doneText;
    public final Lazy viewItemsText;
    public final MutableLiveData statusLiveData;
    public final MutableLiveData statusAlias;

    public LibraryInfoViewModel(LocalizedText localizedText, LibraryInfo libraryInfo) {
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(libraryInfo, "libraryInformationProvider");
        this.stringsDataSource = localizedText;
        this.libraryInformationProvider = libraryInfo;
        // Only the suppliers are created here; no value is computed until its Lazy is first read,
        // which is why both providers are assigned first.
        this.brandingText = LazyKt.lazy(new LibraryBrandingSupplier(this, 0));
        this.finishHeadingText = LazyKt.lazy(new LibraryBrandingSupplier(this, 1));
        this.doneText = LazyKt.lazy(new LibraryBrandingSupplier(this, 2));
        this.viewItemsText = LazyKt.lazy(new LibraryBrandingSupplier(this, 3));
        // Starts as "" rather than null, so observers see an empty string before any update;
        // statusAlias is the same object.
        final MutableLiveData statusData = new MutableLiveData("");
        this.statusLiveData = statusData;
        this.statusAlias = statusData;
    }

    /**
     * This and the overrides below pass each call straight to stringsDataSource after Kotlin's
     * null checks.
     */
    @Override
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override
    public final String getLocalizedString(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int i) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getPluralString(hashMap, i);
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
    public final String getFractionString(HashMap hashMap, float f) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, f);
    }

    /** The plural text for count from the keys by category, as CheckoutDoneFragment asks for it. */
    public final String formatCount(java.util.Map<app.localization.CountCategory, String> keys, int count) {
        // The keys are copied into a new HashMap, so the caller's map need not be a HashMap and is
        // not handed on; a null map throws NullPointerException from the copy.
        return getPluralString(new HashMap(keys), count);
    }
}
