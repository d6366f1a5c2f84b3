package app.checkout;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.Q_2;
import app.analytics2.CheckoutLabel;
import app.analytics2.LocaleProvider;
import app.analytics2.ProfileStrings;
import app.base2.BaseViewModel;
import app.cards.CardsStorage;
import app.data.LoadingState;
import app.localization.CountCategory;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import app.navigation.DismissActionProvider;
import app.navigation.NavigationIcon;
import app.search.filter.SearchFilterLambda;
import app.storage.SharedPreferenceStorage;
import app.support.ValueUtils;
import app.support2.StringFormatter;
import java.util.HashMap;
import java.util.List;

/**
 * Serves checkout screen text and state, and forwards every LocalizedText and
 * DismissActionProvider call to the injected providers.
 */
public final class CheckoutViewModel extends BaseViewModel implements LocalizedText, DismissActionProvider {
    public final DismissActionProvider dismissActionDescriptionProvider;
    public List items;
    public final LocaleProvider localeProvider;
    public final D_2 countSummary;
    public final D_2 loadingState;
    public final C_2 mappedLoadingState;
    public final D_2 mutableState;
    public final D_2 stateAlias;
    public final LocalizedText stringsDataSource;
    public final I7.m_2 checkoutTitle;
    public final I7.m_2 solvoNiaEnabled;
    public final I7.m_2 multipleAccountsEnabled;
    public final I7.m_2 accountName;

    public final FeatureFlagProvider featureProvider;
    public final SharedPreferenceStorage sharedPreferenceStorage;

    public CheckoutViewModel(LocalizedText localizedText, DismissActionProvider dismissActionProvider, LocaleProvider localeProvider, FeatureFlagProvider featureFlagProvider, SharedPreferenceStorage sharedPreferenceStorage, CardsStorage cardsStorage) {
        super(sharedPreferenceStorage, cardsStorage, localizedText);
        W7.j_2.f("stringsDataSource", localizedText);
        W7.j_2.f("dismissActionDescriptionProvider", dismissActionProvider);
        W7.j_2.f("localeProvider", localeProvider);
        W7.j_2.f("featureProvider", featureFlagProvider);
        W7.j_2.f("sharedPreferenceStorage", sharedPreferenceStorage);
        W7.j_2.f("cardsStorage", cardsStorage);
        this.stringsDataSource = localizedText;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.localeProvider = localeProvider;
        this.featureProvider = featureFlagProvider;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        // Items start as the shared empty list until accounts or checkouts fill them.
        this.items = J7.t_2.y;
        this.countSummary = new D_2();
        final D_2 loadingStateData = new D_2(LoadingState.INITIAL);
        this.loadingState = loadingStateData;
        // Derived view of loadingState, recomputed through the mapping lambda whenever the source
        // changes.
        this.mappedLoadingState = Q_2.j(loadingStateData, new SearchFilterLambda(17));
        D_2 mutableStateData = new D_2();
        this.mutableState = mutableStateData;
        // Both fields name the same LiveData instance, so a write through either is seen by
        // observers of both.
        this.stateAlias = mutableStateData;
        // Each I7.m_2 wraps a supplier and computes its value on first read, not here.
        this.checkoutTitle = new I7.m_2(new CheckoutStateSupplier(this, 0));
        this.solvoNiaEnabled = new I7.m_2(new CheckoutStateSupplier(this, 1));
        this.multipleAccountsEnabled = new I7.m_2(new CheckoutStateSupplier(this, 2));
        this.accountName = new I7.m_2(new CheckoutStateSupplier(this, 3));
        // This reads the lazy flag, so the feature flags are queried during construction; every
        // field it uses must already be assigned above.
        if (((Boolean) this.multipleAccountsEnabled.getValue()).booleanValue()) {
            loadAccounts();
        }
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

    /**
     * Joins the signed-in text, with the name filled in or empty when unknown, and the
     * change-account text.
     */
    public final String buildAccessibilityText() {
        String userName = this.sharedPreferenceStorage.getUserDisplayName();
        String spaceSeparated = ValueUtils.concat(StringFormatter.format(this.stringsDataSource, ProfileStrings.SIGNED_IN_ACCESSIBILITY_TEXT.getKey(), J7.y_2.c(new I7.i_2("name", userName == null ? "" : userName))), this.stringsDataSource.getStringOrDebugKey(ProfileStrings.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.getKey()));
        return spaceSeparated;
    }

    /**
     * Posts the localized item count followed by the user line; for example 2 items picks the
     * OTHER plural key.
     */
    public final void updateItemCountText(int i) {
        String userName = this.sharedPreferenceStorage.getUserDisplayName();
        // The three entries map the ZERO, ONE and OTHER categories to their keys; the chosen
        // plural and the user text are joined by one space.
        this.countSummary.j(getPluralString(J7.y_2.c(new I7.i_2(CountCategory.ZERO, CheckoutLabel.CHECKOUT_ITEM_COUNT_ZERO.getKey()), new I7.i_2(CountCategory.ONE, CheckoutLabel.CHECKOUT_ITEM_COUNT_ONE.getKey()), new I7.i_2(CountCategory.OTHER, CheckoutLabel.CHECKOUT_ITEM_COUNT_MANY.getKey())), i) + " " + StringFormatter.format(this.stringsDataSource, CheckoutLabel.CHECKOUT_FOR_USER.getKey(), J7.y_2.c(new I7.i_2("name", userName == null ? "" : userName))));
    }
}
