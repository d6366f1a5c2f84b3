package localization;

import app.localization.LocalizedText;
import app.storage.SharedPreferenceStorage;
import app.ui.actions.StringSupplier;

import androidx.lifecycle.ViewModel;

import I7.m_2;
import W7.Intrinsics;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;

/**
 * Holds lazily computed screen strings and forwards dismiss descriptions to the injected provider.
 */
public final class StringsViewModel extends ViewModel implements DismissActionProvider {
    public final m_2 buttonText;
    public final m_2 footerText;
    public final m_2 helpText;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final m_2 subtitleText;
    public final m_2 titleText;

    /**
     * The storage argument is checked for null but not kept.
     */
    public StringsViewModel(LocalizedText localizedText, SharedPreferenceStorage sharedPreferenceStorage, DismissActionProvider dismissActionProvider) {
        super();
        Intrinsics.f("stringsDataSource", localizedText);
        Intrinsics.f("sharedPreferenceStorage", sharedPreferenceStorage);
        Intrinsics.f("dismissActionDescriptionProvider", dismissActionProvider);
        this.dismissActionDescriptionProvider = dismissActionProvider;
        // Each supplier kind picks one string from the data source; nothing is read until a lazy
        // value is first accessed.
        StringSupplier stringSupplier = new StringSupplier(localizedText, 7);
        this.titleText = new m_2(stringSupplier);
        StringSupplier stringSupplier2 = new StringSupplier(localizedText, 8);
        this.subtitleText = new m_2(stringSupplier2);
        StringSupplier stringSupplier3 = new StringSupplier(localizedText, 9);
        this.buttonText = new m_2(stringSupplier3);
        StringSupplier stringSupplier4 = new StringSupplier(localizedText, 10);
        this.helpText = new m_2(stringSupplier4);
        StringSupplier stringSupplier5 = new StringSupplier(localizedText, 11);
        this.footerText = new m_2(stringSupplier5);
    }

    @Override
    public final String getDismissDescription(NavigationIcon navigationIcon) {
        Intrinsics.f("dismissAction", navigationIcon);
        return this.dismissActionDescriptionProvider.getDismissDescription(navigationIcon);
    }
}
