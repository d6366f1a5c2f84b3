/*
 * Serves the manual-entry form's texts and forwards LocalizedText and DismissActionProvider calls
 * to the two injected providers. Three Lazy fields are filled by ManualEntryStringSupplier cases 0
 * to 2, and title, hint and label are further names for those same three Lazy objects.
 */
package app.checkout;

import androidx.lifecycle.ViewModel;
import app.localization.LocalizedText;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;
import java.util.HashMap;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class ManualEntryViewModel extends ViewModel implements LocalizedText, DismissActionProvider {
    public final LocalizedText stringsDataSource;
    public final DismissActionProvider dismissActionDescriptionProvider;
    /**
     * Each Lazy caches its text after the first read; the string source is not consulted again for
     * it.
     */
    public final Lazy titleText;
    public final Lazy hintText;
    public final Lazy placeholderText;
    /** Under the manual checkout binding's names: the toolbar title, the field's placeholder and the instructions label. */
    public final Lazy title;
    /**
     * hint points to placeholderText and label to hintText; each alias shares its Lazy, so the
     * text is computed once for both names.
     */
    public final Lazy hint;
    public final Lazy label;

    public ManualEntryViewModel(LocalizedText localizedText, DismissActionProvider dismissActionProvider) {
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        this.stringsDataSource = localizedText;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        // Suppliers are created after both providers are assigned, since hintText's supplier reads
        // stringsDataSource when first read.
        this.titleText = LazyKt.lazy(new ManualEntryStringSupplier(this, 0));
        this.hintText = LazyKt.lazy(new ManualEntryStringSupplier(this, 1));
        this.placeholderText = LazyKt.lazy(new ManualEntryStringSupplier(this, 2));
        // The aliases copy references, so they must come after the three Lazy fields are built, or
        // they would be null.
        this.title = this.titleText;
        this.hint = this.placeholderText;
        this.label = this.hintText;
    }

    /**
     * This and the overrides below forward to stringsDataSource after Kotlin's null checks on
     * their arguments.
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

    /**
     * Goes to dismissActionDescriptionProvider rather than to stringsDataSource.
     */
    @Override
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float f) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, f);
    }
}
