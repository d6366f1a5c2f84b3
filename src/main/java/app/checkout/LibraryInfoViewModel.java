package app.checkout;

import androidx.lifecycle.D_2;
import androidx.lifecycle.X_2;
import app.data.LibraryInfo;
import app.localization.LocalizedText;
import java.util.HashMap;

/**
 * Holds library branding and finish-screen texts; every LocalizedText method forwards to
 * stringsDataSource.
 */
public final class LibraryInfoViewModel extends X_2 implements LocalizedText {
    public final LocalizedText stringsDataSource;
    public final LibraryInfo libraryInformationProvider;
    public final I7.m_2 brandingText;
    public final I7.m_2 finishHeadingText;
    public final I7.m_2 doneText;
    public final I7.m_2 viewItemsText;
    public final D_2 statusLiveData;
    public final D_2 statusAlias;

    public LibraryInfoViewModel(LocalizedText localizedText, LibraryInfo libraryInfo) {
        W7.j_2.f("stringsDataSource", localizedText);
        W7.j_2.f("libraryInformationProvider", libraryInfo);
        this.stringsDataSource = localizedText;
        this.libraryInformationProvider = libraryInfo;
        // These suppliers run on first read, so the provider is not queried during construction.
        this.brandingText = new I7.m_2(new LibraryBrandingSupplier(this, 0));
        this.finishHeadingText = new I7.m_2(new LibraryBrandingSupplier(this, 1));
        this.doneText = new I7.m_2(new LibraryBrandingSupplier(this, 2));
        this.viewItemsText = new I7.m_2(new LibraryBrandingSupplier(this, 3));
        // Status starts as an empty string, never null; both fields name the same LiveData.
        final D_2 statusData = new D_2("");
        this.statusLiveData = statusData;
        this.statusAlias = statusData;
    }

    @Override
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String str) {
        W7.j_2.f("key", str);
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override
    public final String getLocalizedString(String str) {
        W7.j_2.f("key", str);
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int i) {
        W7.j_2.f("hashMap", hashMap);
        return this.stringsDataSource.getPluralString(hashMap, i);
    }

    @Override
    public final String getStringOrFallback(String str, String str2) {
        W7.j_2.f("key", str);
        W7.j_2.f("fallbackValue", str2);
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
        W7.j_2.f("hashMap", hashMap);
        return this.stringsDataSource.getFractionString(hashMap, f);
    }
}
