package barcodescanner;

import androidx.lifecycle.D_2;
import androidx.lifecycle.X_2;

import app.api.BibManager;

import checks.ArgumentChecks;

import com.selsanex.core.datamodels.SearchResultsFactory;
import com.selsanex.network.apicalls.login.NavigationTransition;

import dismiss.DismissActionProvider;
import dismiss.NavigationIcon;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import lang.LazyValue;

import library.LibraryInfo;

import app.localization.LocalizedText;

public final class BarcodeScannerViewModel extends X_2 implements LocalizedText, DismissActionProvider {
    public final BibManager bibManager;
    public final DismissActionProvider dismissDescriptionProvider;
    public final LibraryInfo libraryInformationProvider;
    public String lastBarcodeValue;
    public NavigationTransition navigationTransition = NavigationTransition.NONE;
    public final D_2 messages = new D_2();
    /**
     * These are lazy, so navigationTransition must be set before the title or hint is first read.
     * After that, the value is fixed.
     */
    public final LazyValue flashlightOffText = new LazyValue(new BarcodeScannerStrings(this, 3));
    public final LazyValue hintText = new LazyValue(new BarcodeScannerStrings(this, 1));
    /**
     * messagesView and barcodeValuesView are aliases of the same objects, not copies.
     */
    public final D_2 messagesView = this.messages;
    public final D_2 barcodeValues = new D_2();
    public final LazyValue titleText = new LazyValue(new BarcodeScannerStrings(this, 0));
    public final LazyValue flashlightOnText = new LazyValue(new BarcodeScannerStrings(this, 2));
    public final D_2 barcodeValuesView = this.barcodeValues;
    /**
     * Guards against overlapping barcode handling. It starts false.
     */
    public final AtomicBoolean processing = new AtomicBoolean(false);
    public final SearchResultsFactory searchResultsFactory;
    public final LocalizedText stringsSource;

    public BarcodeScannerViewModel(LocalizedText localizedText, BibManager bibManager2, DismissActionProvider dismissActionProvider, SearchResultsFactory searchResultsFactory2, LibraryInfo libraryInformationProvider2) {
        ArgumentChecks.checkParameter("stringsDataSource", localizedText);
        ArgumentChecks.checkParameter("bibManager", bibManager2);
        ArgumentChecks.checkParameter("dismissActionDescriptionProvider", dismissActionProvider);
        ArgumentChecks.checkParameter("searchResultsFactory", searchResultsFactory2);
        ArgumentChecks.checkParameter("libraryInformationProvider", libraryInformationProvider2);
        this.stringsSource = localizedText;
        this.bibManager = bibManager2;
        this.dismissDescriptionProvider = dismissActionProvider;
        this.searchResultsFactory = searchResultsFactory2;
        this.libraryInformationProvider = libraryInformationProvider2;
    }

    @Override // dismiss.DismissActionProvider
    public final String getDismissDescription(NavigationIcon navigationIcon) {
        ArgumentChecks.checkParameter("dismissAction", navigationIcon);
        return this.dismissDescriptionProvider.getDismissDescription(navigationIcon);
    }

    /**
     * Atomically swaps the flag only if it currently equals z4. Example: trySetProcessing(false)
     * claims the flag, so it goes from false to true and returns true. trySetProcessing(true)
     * releases it. The call returns false when the flag already held the other value.
     */
    public final boolean trySetProcessing(boolean z4) {
        return this.processing.compareAndSet(z4, !z4);
    }

    @Override // app.localization.LocalizedText
    public final String getAppName() {
        return this.stringsSource.getAppName();
    }

    @Override // app.localization.LocalizedText
    public final String getStringOrDebugKey(String str) {
        ArgumentChecks.checkParameter("key", str);
        return this.stringsSource.getStringOrDebugKey(str);
    }

    @Override // app.localization.LocalizedText
    public final String getLocalizedString(String str) {
        ArgumentChecks.checkParameter("key", str);
        return this.stringsSource.getLocalizedString(str);
    }

    @Override // app.localization.LocalizedText
    public final String getPluralString(HashMap hashMap, int i) {
        ArgumentChecks.checkParameter("hashMap", hashMap);
        return this.stringsSource.getPluralString(hashMap, i);
    }

    @Override // app.localization.LocalizedText
    public final String getStringOrFallback(String str, String str2) {
        ArgumentChecks.checkParameter("key", str);
        ArgumentChecks.checkParameter("fallbackValue", str2);
        return this.stringsSource.getStringOrFallback(str, str2);
    }

    @Override // app.localization.LocalizedText
    public final String getLoadingAccessibilityLabel() {
        return this.stringsSource.getLoadingAccessibilityLabel();
    }

    @Override // app.localization.LocalizedText
    public final String getLibraryFullName() {
        return this.stringsSource.getLibraryFullName();
    }

    @Override // app.localization.LocalizedText
    public final String getFractionString(HashMap hashMap, float f4) {
        ArgumentChecks.checkParameter("hashMap", hashMap);
        return this.stringsSource.getFractionString(hashMap, f4);
    }
}
