package app.checkout;

import androidx.lifecycle.X_2;
import app.localization.LocalizedText;
import app.navigation.DismissActionProvider;
import app.navigation.NavigationIcon;
import java.util.HashMap;

/**
 * Serves manual entry texts and forwards all string and dismiss lookups to the injected providers.
 */
public final class ManualEntryViewModel extends X_2 implements LocalizedText, DismissActionProvider {
    public final LocalizedText stringsDataSource;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final I7.m_2 titleText;
    public final I7.m_2 hintText;
    public final I7.m_2 placeholderText;

    public ManualEntryViewModel(LocalizedText localizedText, DismissActionProvider dismissActionProvider) {
        W7.j_2.f("stringsDataSource", localizedText);
        W7.j_2.f("dismissActionDescriptionProvider", dismissActionProvider);
        this.stringsDataSource = localizedText;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        // Texts are computed on first read through the suppliers, not in the constructor.
        this.titleText = new I7.m_2(new ManualEntryStringSupplier(this, 0));
        this.hintText = new I7.m_2(new ManualEntryStringSupplier(this, 1));
        this.placeholderText = new I7.m_2(new ManualEntryStringSupplier(this, 2));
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
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        W7.j_2.f("dismissAction", navigationIcon);
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float f) {
        W7.j_2.f("hashMap", hashMap);
        return this.stringsDataSource.getFractionString(hashMap, f);
    }
}
