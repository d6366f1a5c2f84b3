/*
 * Builds the settings screen's section list and publishes it through LiveData, while passing
 * string and dismiss-description lookups through to injected providers. The constructor stores its
 * dependencies, sets up three lazily computed values and builds the first list; refresh, also
 * reached through onPreferredLocationChanged, rebuilds it. buildSections reads stored user data,
 * the locale, feature flags and parent-library information, and hides a row or section by leaving
 * null in its place. Separate LiveData fields carry a request to open the location rating and
 * whether the message pill is dimmed.
 */
package app.settings;

import app.barcode.internal.ViewUtils;
import app.support2.SettingsFlowMapper;
import app.support2.SettingsItemType;
import app.support2.StringCaseUtils;
import app.support2.StringFormatter;
import app.analytics2.LocaleProvider;
import app.analytics2.ProfileStrings;
import app.cards.CardsStorage;
import app.firebase.FirebaseMessenger;
import app.localization.FeatureFlag;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import app.login.CardLoginRepository;
import app.core.LogoutUtility;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;
import app.storage.SharedPreferenceStorage;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.support.ValueUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.core.ConfirmEvent;

public final class SettingsViewModel extends ViewModel implements LocalizedText, DismissActionProvider {
    public final CardLoginRepository userSessionManager;
    public final CardsStorage cardsStorage;
    public final FeatureFlagProvider featureFlagProvider;
    public final FirebaseMessenger firebaseMessage;
    public final LocaleProvider localeProvider;
    public final LogoutUtility logoutUtility;
    /**
     * Both names refer to one LiveData instance; a value set through mutableSections is what
     * observers of sections receive.
     */
    public final MutableLiveData<List<SettingsSectionData>> sections;
    public final MutableLiveData mutableSections;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final Lazy homeCustomizationEnabled;
    /**
     * Title text chosen by the multiple-accounts flag; see SettingsLazyValue.
     */
    public final Lazy settingsTitle;
    /**
     * Holds the MULTIPLE_ACCOUNTS flag; false drops the card section and switches the title.
     */
    public final Lazy cardSectionVisible;
    public final LocalizedText stringsDataSource;
    public final SharedPreferenceStorage sharedPreferenceStorage;

    public SettingsViewModel(LocalizedText stringsDataSource, CardLoginRepository userSessionManager,
                            DismissActionProvider dismissActionDescriptionProvider, FeatureFlagProvider featureFlagProvider,
                            SharedPreferenceStorage sharedPreferenceStorage, LocaleProvider localeProvider,
                            CardsStorage cardsStorage, LogoutUtility logoutUtility, FirebaseMessenger firebaseMessage) {
        super();
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        Intrinsics.checkNotNullParameter(dismissActionDescriptionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(featureFlagProvider, "featureFlagProvider");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(cardsStorage, "cardsStorage");
        Intrinsics.checkNotNullParameter(logoutUtility, "logoutUtility");
        Intrinsics.checkNotNullParameter(firebaseMessage, "firebaseMessage");

        this.stringsDataSource = stringsDataSource;
        this.userSessionManager = userSessionManager;
        this.dismissActionDescriptionProvider = dismissActionDescriptionProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.localeProvider = localeProvider;
        this.cardsStorage = cardsStorage;
        this.logoutUtility = logoutUtility;
        this.firebaseMessage = firebaseMessage;

        // These lazies must exist before buildSections below reads cardSectionVisible and
        // homeCustomizationEnabled. Each flag is read once and cached for the view model's life,
        // so refresh does not pick up a later flag change.
        this.settingsTitle = LazyKt.lazy(new SettingsLazyValue(this, 0));
        this.homeCustomizationEnabled = LazyKt.lazy(new SettingsLazyValue(this, 1));
        this.cardSectionVisible = LazyKt.lazy(new SettingsLazyValue(this, 2));

        // The first list is built synchronously here, so sections already holds a value when the
        // screen first observes it.
        this.mutableSections = new MutableLiveData(buildSections());
        this.sections = this.mutableSections;
    }

    /** Builds the sections again and posts them to sections. */
    public final void refresh() {
        // setValue replaces the whole list and must run on the main thread.
        mutableSections.setValue(buildSections());
    }

    /**
     * Looks up the row title by key and makes a plain row with no card data.
     */
    public static SettingsRowData createRow(SettingsViewModel vm, ProfileStrings key, SettingsItemType navigationType) {
        return new SettingsRowData(vm.getStringOrDebugKey(key.getKey()), navigationType, null);
    }

    /**
     * The LocalizedText methods below null-check their arguments and pass straight to
     * stringsDataSource; only getDismissActionDescription goes to
     * dismissActionDescriptionProvider.
     */
    @Override
    public String getAppName() {
        return stringsDataSource.getAppName();
    }

    @Override
    public String getStringOrDebugKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return stringsDataSource.getStringOrDebugKey(key);
    }

    @Override
    public String getLocalizedString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return stringsDataSource.getLocalizedString(key);
    }

    @Override
    public String getPluralString(HashMap hashMap, int count) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return stringsDataSource.getPluralString(hashMap, count);
    }

    @Override
    public String getStringOrFallback(String key, String fallbackValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fallbackValue, "fallbackValue");
        return stringsDataSource.getStringOrFallback(key, fallbackValue);
    }

    @Override
    public String getLoadingAccessibilityLabel() {
        return stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override
    public String getLibraryFullName() {
        return stringsDataSource.getLibraryFullName();
    }

    @Override
    public String getDismissActionDescription(NavigationIcon dismissAction) {
        Intrinsics.checkNotNullParameter(dismissAction, "dismissAction");
        return dismissActionDescriptionProvider.getDismissActionDescription(dismissAction);
    }

    @Override
    public String getFractionString(HashMap hashMap, float fraction) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return stringsDataSource.getFractionString(hashMap, fraction);
    }

    /**
     * Returns a new list on each call and reads preferences, locale and flags fresh, except the
     * two cached lazy flags.
     */
    public ArrayList buildSections() {
        ProfileStrings manageCardsKey = ProfileStrings.MANAGE_CARDS;

        String userName = sharedPreferenceStorage.getUserDisplayName2();
        // A missing display name becomes empty, so the card name is empty rather than null.
        if (userName == null) {
            userName = "";
        }
        Locale locale = localeProvider.getLocale();
        // Falls back to the device default locale when the provider has none.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String capitalizedName = StringCaseUtils.capitalize(userName, locale);

        KProperty[] properties = SharedPreferenceStorage.$$delegatedProperties;
        // Color and avatar are read through the storage's property delegates; each null becomes an
        // empty string before reaching UserCardData.
        String storedColor = sharedPreferenceStorage.assignedColorDelegate.getValue(sharedPreferenceStorage, properties[7]);
        String assignedColor = storedColor != null ? storedColor : "";
        String manageCardsText = stringsDataSource.getStringOrDebugKey(manageCardsKey.getKey());
        String storedAvatarUrl = sharedPreferenceStorage.avatarUrlDelegate.getValue(sharedPreferenceStorage, properties[8]);
        String avatarUrl = storedAvatarUrl != null ? storedAvatarUrl : "";

        // The accessibility text is formatted from the stored display name as it is, not from
        // capitalizedName, using a map with the single key name; the user-card text is then joined
        // on by ValueUtils.concat.
        String accessibilityFormat = ProfileStrings.SIGNED_IN_ACCESSIBILITY_TEXT.getKey();
        String storedDisplayName = sharedPreferenceStorage.getUserDisplayName2();
        String displayName = storedDisplayName != null ? storedDisplayName : "";
        String accessibilityText = StringFormatter.format(stringsDataSource, accessibilityFormat, MapsKt.hashMapOf(new Pair("name", displayName)));
        String additionalText = stringsDataSource.getStringOrDebugKey(ProfileStrings.USER_CARD_ACCESSIBILITY_TEXT.getKey());

        UserCardData cardData = new UserCardData(capitalizedName, assignedColor, manageCardsText, avatarUrl,
                ValueUtils.concat(accessibilityText, additionalText));

        // The card section holds exactly one row, which leads to CardDestination and carries
        // cardData; its header is empty.
        List cardRows = ViewUtils.singletonOf(new SettingsRowData(
                getStringOrDebugKey(manageCardsKey.getKey()),
                CardDestinations.CardDestination, cardData));

        SettingsSectionData cardSection = new SettingsSectionData("", cardRows, SettingsRowType.CARD);
        // With the multiple-accounts flag off, the first entry of the returned list is null
        // instead of a card section.
        if (!((Boolean) cardSectionVisible.getValue()).booleanValue()) {
            cardSection = null;
        }

        // If SettingsFlowMapper maps no flow for account settings, the row gets NoDestination;
        // otherwise it gets a WebViewDestination with the raw key as titleKey. The isAvatarVisible
        // argument compares a constant with itself, so it is always true.
        SettingsNavigationFlow accountSettingsDest = SettingsFlowMapper.flowFor(ProfileStrings.ACCOUNT_SETTINGS);
        SettingsRowData accountSettingsRow = createRow(this, ProfileStrings.ACCOUNT_SETTINGS,
                accountSettingsDest != null ? new WebViewDestination(
                        ProfileStrings.ACCOUNT_SETTINGS.getKey(), accountSettingsDest,
                        ProfileStrings.ACCOUNT_SETTINGS == ProfileStrings.ACCOUNT_SETTINGS) :
                    CardDestinations.NoDestination);

        // Built on every call but kept only when the check below passes.
        SettingsRowData switchLibraryRow = createRow(this, ProfileStrings.SWITCH_LIBRARY,
                SwitchLibraryDestination.INSTANCE);

        SettingsRowData switchRow = null;
        // The switch-library row shows only when the mironix flag is on and the parent library
        // is marked as a consortium. A null isConsortium counts as false.
        if (featureFlagProvider.isEnabled(FeatureFlag.MIRONIX_SUPPORT)) {
            ParentLibraryInformation parentInfo = sharedPreferenceStorage.getParentConsortiumInformation2();
            boolean isConsortium = parentInfo != null && Intrinsics.areEqual(parentInfo.isConsortium(), true);
            if (isConsortium) {
                switchRow = switchLibraryRow;
            }
        }

        SettingsRowData preferredLocationsRow = createRow(this, ProfileStrings.PREFERRED_LOCATIONS, PreferredLocationsDestination.INSTANCE);
        // Kept only while the PREFERRED_LOCATIONS_EDIT flag is on; otherwise the slot holds null.
        SettingsRowData preferredLocRow = !featureFlagProvider.isEnabled(FeatureFlag.PREFERRED_LOCATIONS_EDIT) ? null :
                preferredLocationsRow;

        // Build accounts section
        ArrayList accountRows = CollectionsKt.arrayListOf(accountSettingsRow, switchRow, preferredLocRow);
        // The account section always has three entries, in the order account settings, switch
        // library, preferred locations; a hidden row stays as a null entry, so positions never
        // shift.
        SettingsSectionData accountSection = new SettingsSectionData("", accountRows, SettingsRowType.ROWS);

        // Build others section
        ArrayList otherRows = CollectionsKt.arrayListOf(
                createRow(this, ProfileStrings.ABOUT_THIS_APP, AboutAppDestination.INSTANCE),
                ((Boolean) homeCustomizationEnabled.getValue()).booleanValue() ? createRow(this, ProfileStrings.CUSTOMIZE_HOME_SCREEN, CustomizeHomeDestination.INSTANCE) : null,
                createRow(this, ProfileStrings.PROFILE_FEEDBACK, FeedbackDestination.INSTANCE));
        // The unregister row (ProfileStrings.UNREGISTER_ACCOUNT) opens the unregister screen.
        otherRows.add(createRow(this, ProfileStrings.UNREGISTER_ACCOUNT, ProfileDestination.INSTANCE));

        // The others section holds four entries in this order: about, customize home (null unless
        // its flag is on), feedback, then the unregister row appended last.
        SettingsSectionData othersSection = new SettingsSectionData("", otherRows, SettingsRowType.ROWS);

        // The logout section's header is the localized logout label and its row list is empty.
        SettingsSectionData logoutSection = new SettingsSectionData(
                getStringOrDebugKey(ProfileStrings.PROFILE_LOGOUT.getKey()),
                EmptyList.INSTANCE, SettingsRowType.LOGOUT);

        // Always four entries, in the order card, account, others, logout; only the card entry can
        // be null.
        return CollectionsKt.arrayListOf(cardSection, accountSection, othersSection, logoutSection);
    }

    /** The settings rows the user selects, each handed on once as where it leads. */
    public final SettingsRowLauncher saveIndexCard = new SettingsRowLauncher();

    /** True while the message pill is dimmed. */
    public final MutableLiveData<Boolean> messagePillDimmed = new MutableLiveData<>(false);

    /** Asks the screen, once, to open the location rating. */
    public final MutableLiveData<ConfirmEvent> locationRating = new MutableLiveData<>();

    /** The preferred locations screen closed: the sections are built again from the stored settings. */
    public final void onPreferredLocationChanged(String preferredLocation) {
        refresh();
    }

    public final void openLocationRating() {
        // Each call posts a new ConfirmEvent wrapping Unit; setValue must run on the main thread.
        locationRating.setValue(new ConfirmEvent(Unit.INSTANCE));
    }

    public final void dimMessagePill(boolean dimmed) {
        // LiveData delivers the value to active observers even when it equals the current one.
        messagePillDimmed.setValue(dimmed);
    }
}
