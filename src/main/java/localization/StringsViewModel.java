/*
 * Exposes five localized texts as lazily computed values backed by one LocalizedText source, and
 * forwards dismiss-action descriptions to an injected provider. Each text comes from a
 * StringSupplier given a distinct kind number, so nothing is looked up until a caller first reads
 * that value.
 */
package localization;

import app.localization.LocalizedText;
import app.storage.SharedPreferenceStorage;
import app.ui.actions.StringSupplier;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;

public final class StringsViewModel extends ViewModel implements DismissActionProvider {
    public final Lazy buttonText;
    public final Lazy footerText;
    public final Lazy helpText;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final Lazy subtitleText;
    public final Lazy titleText;

    public StringsViewModel(LocalizedText localizedText, SharedPreferenceStorage sharedPreferenceStorage, DismissActionProvider dismissActionProvider) {
        super();
        // Each check throws before any field is assigned if its argument is null.
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        this.dismissActionDescriptionProvider = dismissActionProvider;
        StringSupplier stringSupplier = new StringSupplier(localizedText, 7);
        // Kotlin's default lazy runs the supplier once, synchronized, on the first getValue and
        // returns the cached result on later reads.
        this.titleText = LazyKt.lazy(stringSupplier);
        StringSupplier stringSupplier2 = new StringSupplier(localizedText, 8);
        this.subtitleText = LazyKt.lazy(stringSupplier2);
        StringSupplier stringSupplier3 = new StringSupplier(localizedText, 9);
        this.buttonText = LazyKt.lazy(stringSupplier3);
        StringSupplier stringSupplier4 = new StringSupplier(localizedText, 10);
        this.helpText = LazyKt.lazy(stringSupplier4);
        StringSupplier stringSupplier5 = new StringSupplier(localizedText, 11);
        this.footerText = LazyKt.lazy(stringSupplier5);
    }

    @Override
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        // Rejects a null icon, then returns whatever the injected provider gives back.
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }
}
