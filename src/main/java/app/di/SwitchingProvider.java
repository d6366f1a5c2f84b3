/*
 * Builds the objects the app's dependency component hands out, one object per call to get(),
 * chosen by the two integers each instance carries. The kind field picks between two factory
 * switches, and the index field picks the case inside the chosen switch. Kind 0 covers eight
 * infrastructure objects: the card login repository, preference storage, feature gate, asset
 * settings and a three-step analytics chain. Any other kind covers 51 androidx ViewModel
 * subclasses. Each case gathers its inputs from the component through provider fields read with
 * get() and a cast, component methods, static create helpers on DaggerAppComponent, or small
 * helpers built inline.
 */
package app.di;

import account.StartupViewModel;

import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import android.webkit.CookieManager;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsCollector;
import app.analytics.AnalyticsTracker;

import app.analytics2.StoredLocaleProvider;

import app.background.AppSwitcherViewModel;

import app.barcode.internal.BitmapUtils;

import app.base2.AnalyticsViewModel;
import app.base2.BaseViewModel;

import app.borrowing.ListViewModel;

import app.branch.BranchViewModel;

import app.cdn.CdnUrlResolver;

import app.checkout.BarcodeScannerViewModel;
import app.checkout.CheckoutViewModel;
import app.checkout.LibraryInfoViewModel;
import app.checkout.ManualEntryViewModel;

import app.checkout2.CheckoutErrorViewModel;

import app.core.CardTicket;
import app.common.ContextHelper;
import app.common.LibraryHelper;
import app.core.LibraryInfoProvider;
import app.core.AppDispatchers;
import app.core.LibraryUrlFilter;

import app.download.RatingCommentViewModel;
import app.download.ShelfRatingController;

import app.events.filter.EventsFilterViewModel;

import app.home2.HomeCustomizationViewModel;

import app.librarycard.AccountState;
import app.librarycard.LibraryCardViewModel;

import app.localization.LibraryFeatureGate;
import app.localization.AssetSettingsProvider;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedStrings;

import app.locationfilter.LocationFilterViewModel;

import app.locations.LocationsViewModel;

import app.locations2.LocationSelectionViewModel;

import app.login.CardLoginRepository;

import app.navargs.DetailViewModel;

import app.navigation.webview.NoLibraryCardViewModel;

import app.navigation2.WebViewModel;

import app.navigation4.NavigationViewModel;

import app.onboarding.ForgotPasswordViewModel;


import app.repository.LoginRepository;


import app.selsanex.util.Dispatcher;
import app.selsanex.util.SavedSearchViewModel;

import app.search.SearchViewModel;

import app.search.filter.SearchFilterViewModel;


import app.session.SessionViewModel;

import app.settings.SettingsViewModel;

import app.shelf.ShelfViewModel;

import app.shelves.ShelvesViewModel;

import app.storage.CredentialStorage2;
import app.storage.SharedPreferenceStorage;

import app.ui.actions.DashboardViewModel;

import app.userswitch.UserSwitchViewModel;

import app.webview.WebContentViewModel;

import assets.AssetLoader;

import barcode.BarcodeBitmap;

import repository.CardRepository;

import kotlin.jvm.internal.Intrinsics;

import com.bc.analytics.AnalyticsManager;
import com.bc.analytics.di.modules.AnalyticsManagerModule_ProvideAnalyticsServiceFactory;
import com.bc.analytics.helpers.AnalyticsEngine;
import com.bc.analytics.helpers.AnalyticsEngineImpl;
import com.bc.analytics.helpers.AnalyticsService;
import com.bc.analytics.helpers.GA4KeysImpl;
import com.bc.analytics.helpers.GA4MPClient;
import com.bc.analytics.helpers.GA4MPClientImpl;

import config.RemoteConfigProvider;

import feedback.FeedbackInputViewModel;

import feedback2.FeedbackListViewModel;

import dagger.internal.Provider;

import layouts.IncludedLayouts;

import localization.StringsViewModel;

import tag.model.LogBuffer;

import app.ui.messages.LibraryMessageState;

import app.firebase.FirebaseMessenger;

import navigationargs.OnboardingViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import briviria.BriviRiaViewModel;

import app.session.SessionStorageBinding;

import app.support4.LazyViewModel;

/**
 * SwitchingProvider — single provider implementation that switches on the binding index.
 * Kind 0 creates shared members, every other kind creates view models.
 */
public final class SwitchingProvider implements Provider {

    /**
     * Source of every dependency used by both switches; get() passes this field into the create
     * methods, so all lookups go through the component the provider was built with.
     */
    public final DaggerAppComponent component;
    /**
     * Selects the case within the chosen switch: 0 to 7 for kind 0 and 0 to 50 for any other kind;
     * any other value reaches a default branch and throws AssertionError.
     */
    public final int index;
    /**
     * Only 0 is treated specially; any other value, including negatives or values above 1, routes
     * to the view model switch.
     */
    public final int kind;

    /**
     * Stores the three values without checking them, so an index with no case only fails when
     * get() is first called, not at construction.
     */
    public SwitchingProvider(DaggerAppComponent component, int index, int kind) {
        this.component = component;
        this.index = index;
        this.kind = kind;
    }

    /**
     * Nothing is cached in this class, so every call runs the chosen factory again and returns a
     * newly built object; any reuse of one instance has to come from whoever wraps or holds this
     * provider.
     */
    @Override
    public final Object get() {
        // A two-way dispatch on kind: 0 goes to createMember, and every other value falls to the
        // default branch and goes to createViewModel.
        switch (kind) {
            case 0:
                return createMember(component, index);
            default:
                return createViewModel(component, index);
        }
    }

    /**
     * Returns Object because results leave through the raw Provider interface; callers such as the
     * component's provider fields cast the value back, and a cast to the wrong type fails with
     * ClassCastException at the caller.
     */
    private Object createMember(DaggerAppComponent component, int id) {
        switch (id) {
            case 0: {
                // Unlike the provider fields read with get(), this repository comes from a
                // component method call; it is the only input to the Dispatcher built on the next
                // line with the literal 9.
                CardRepository cardRepository = component.downloadedFileRepositoryProvider();
                Dispatcher dispatcher = new Dispatcher(9, cardRepository);
                // The storage is fetched here for CardLoginRepository and fetched again inside the
                // LoginRepository arguments below; whether the two calls yield the same instance
                // depends on the component's provider.
                SharedPreferenceStorage storage = (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get();
                // Static helper on DaggerAppComponent that takes the component as its argument,
                // the same pattern used for the other create helpers throughout this class.
                CredentialStorage2 localStorage = DaggerAppComponent.createLocalStorage(component);
                // Built inline with the same four arguments as the LoginRepository in view model
                // case 19; if its constructor changes, both places must be updated together.
                LoginRepository loginRepository = new LoginRepository(
                        component.networkServiceProvider(),
                        component.loginApi(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        component.secondaryStoredLocaleProvider());
                // CookieManager.getInstance returns the process-wide WebView cookie store, so the
                // login repository works on the same cookies every WebView in the app sees.
                CookieManager cookieManager = CookieManager.getInstance();
                // The Kotlin runtime check throws NullPointerException carrying the
                // "getInstance(...)" text if the platform returns null, so the failure surfaces
                // here instead of later inside the repository.
                Intrinsics.checkNotNullExpressionValue(cookieManager, "getInstance(...)");
                // The provider field is raw, so its result is cast; the six locals are computed in
                // this order and then passed positionally, so their order must match the
                // CardLoginRepository constructor.
                FeatureFlagProvider featureFlags = (FeatureFlagProvider) component.featureFlagProvider.get();
                return new CardLoginRepository(dispatcher, storage, localStorage, loginRepository, cookieManager, featureFlags);
            }
            case 1: {
                Object companion = SharedPreferenceStorage.Companion;
                // Hilt's ApplicationContextModule supplies the application Context, not an
                // activity, so objects that keep it, such as this storage, do not hold a screen
                // alive.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                BitmapUtils.checkNotNull(context);
                // Preference storage needs only the application context; many other cases read it
                // back through sharedPreferenceStorageProvider.
                return new SharedPreferenceStorage(context);
            }
            case 2: {
                // The feature gate combines the stored preferences, the application context and
                // the remote config below; it is the only case in this switch that depends on
                // another provider field, storage.
                SharedPreferenceStorage storage = (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                BitmapUtils.checkNotNull(context);
                // Remote config is fetched from a static method on RemoteConfigProvider rather
                // than through the component, so it does not appear among the component's
                // bindings.
                FirebaseRemoteConfig remoteConfig = RemoteConfigProvider.getRemoteConfig();
                return new LibraryFeatureGate(storage, context, remoteConfig);
            }
            case 3: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                BitmapUtils.checkNotNull(context);
                // A new AssetLoader is built inside the provider on every call; the literal 5 is
                // passed unchanged and differs from the 3 used for the loader in view model case
                // 15.
                return new AssetSettingsProvider(new AssetLoader(context, 5));
            }
            case 4:
                // The only member built with no dependencies at all.
                return new AnalyticsCollector();
            case 5:
                // The engine is read from analyticsEngineImplProvider and cast to the
                // AnalyticsEngine interface; case 6 builds an AnalyticsEngineImpl and case 7 the
                // GA4MPClientImpl it needs, so the chain runs 5 to 6 to 7.
                return new AnalyticsManager(
                        (AnalyticsEngine) component.analyticsEngineImplProvider.get());
            case 6:
                // The GA4 client is read from ga4MPClientImplProvider and cast to the GA4MPClient
                // interface that GA4MPClientImpl in case 7 satisfies.
                return new AnalyticsEngineImpl(
                        (GA4MPClient) component.ga4MPClientImplProvider.get());
            case 7: {
                // The analytics service comes from the module's static factory method, given the
                // module instance the component holds, rather than from a provider field.
                AnalyticsService service = AnalyticsManagerModule_ProvideAnalyticsServiceFactory
                        .provideAnalyticsService(component.analyticsManagerModule);
                // A new GA4KeysImpl wrapping the feature flag provider is built for each client,
                // so key lookups follow whatever flag provider the component returns at that
                // moment.
                return new GA4MPClientImpl(
                        service,
                        new GA4KeysImpl((FeatureFlagProvider) component.featureFlagProvider.get()));
            }
            default:
                // The boxed index becomes the error message, so an unknown member index, for
                // example 8, reports just that number.
                throw new AssertionError(id);
        }
    }

    /**
     * The return type is androidx ViewModel, so every class constructed below must extend it,
     * including AccountState, LibraryMessageState and ShelfRatingController despite their names.
     */
    private ViewModel createViewModel(DaggerAppComponent component, int id) {
        switch (id) {
            case 0:
                // Many cases build a new CardRepository with the literal 2 and the localized
                // strings; each such argument makes its own instance, and
                // localizedStringsProvider() is called again for it.
                return new DetailViewModel(
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        DaggerAppComponent.createContextHelper(component));
            case 1:
                // BarcodeBitmap is built inline with the literal 8 and passed as the first
                // argument, beside the storage read from the component.
                return new AppSwitcherViewModel(
                        new BarcodeBitmap(8),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get());
            case 2:
                return new StringsViewModel(
                        component.localizedStringsProvider(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        new CardRepository(2, component.localizedStringsProvider()));
            case 3:
                // Written fully qualified because the imported
                // app.checkout.BarcodeScannerViewModel, used in case 10, shares the simple name;
                // the package chosen decides which class and constructor apply.
                return new barcodescanner.BarcodeScannerViewModel(
                        component.localizedStringsProvider(),
                        DaggerAppComponent.createAccountRepository(component),
                        new CardRepository(2, component.localizedStringsProvider()),
                        DaggerAppComponent.createSearchResultsFactory(component),
                        component.libraryInfoProvider());
            case 4:
                // BaseViewModel takes storage, the downloaded file repository and strings, in that
                // order.
                return new BaseViewModel(
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        component.downloadedFileRepositoryProvider(),
                        component.localizedStringsProvider());
            case 5:
                return new ShelfViewModel(
                        component.localizedStringsProvider(),
                        DaggerAppComponent.createAccountRepository(component),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get());
            case 6:
                // IncludedLayouts is assembled inline from feature flags, stored locale and
                // strings; featureFlagProvider.get() is called twice in this case, once for the
                // layouts and once as a direct argument.
                return new ListViewModel(
                        new IncludedLayouts(
                                (FeatureFlagProvider) component.featureFlagProvider.get(),
                                component.storedLocaleProvider(),
                                component.localizedStringsProvider()),
                        DaggerAppComponent.createSessionRepository(component),
                        DaggerAppComponent.createPerformanceMonitor(component),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        component.downloadedFileRepositoryProvider(),
                        component.localizedStringsProvider());
            case 7:
                // This is the imported app.librarycard.LibraryCardViewModel; case 18 builds the
                // app.onboarding class of the same simple name with different inputs.
                return new LibraryCardViewModel(
                        component.localizedStringsProvider(),
                        component.storedLocaleProvider(),
                        component.libraryInfoProvider(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        DaggerAppComponent.createPreferenceStore(component));
            case 8:
                // Three cases, 8, 13 and 35, take createDataSource(component) as an input.
                return new CheckoutErrorViewModel(
                        DaggerAppComponent.createDataSource(component),
                        component.localizedStringsProvider(),
                        component.storedLocaleProvider());
            case 9:
                // One of three CheckoutViewModel classes here: checkout in this case, the imported
                // app.checkout one in case 12 and solvonia in case 35; each has its own argument
                // list.
                return new checkout.CheckoutViewModel(
                        component.localizedStringsProvider(),
                        component.libraryInfoProvider(),
                        new CardRepository(2, component.localizedStringsProvider()));
            case 10:
                // The imported class takes nine inputs in a different order from the
                // barcodescanner class of case 3; Java evaluates the arguments left to right, so
                // helpers are created in this order.
                return new BarcodeScannerViewModel(
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.libraryInfoProvider(),
                        DaggerAppComponent.createAccountRepository(component),
                        DaggerAppComponent.createSearchResultsFactory(component),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        DaggerAppComponent.createPerformanceMonitor(component),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        component.downloadedFileRepositoryProvider());
            case 11:
                return new HomeCustomizationViewModel(
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        component.libraryInfoProvider(),
                        (FeatureFlagProvider) component.featureFlagProvider.get());
            case 12:
                // The imported app.checkout.CheckoutViewModel, whose six arguments run strings,
                // card repository, stored locale, flags, storage and downloaded repository.
                return new CheckoutViewModel(
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.storedLocaleProvider(),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        component.downloadedFileRepositoryProvider());
            case 13:
                // Pulls session data through createSessionRepository(component); cases 6, 13, 20,
                // 31 and 48 also use it.
                return new EventsFilterViewModel(
                        DaggerAppComponent.createDataSource(component),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        DaggerAppComponent.createSessionRepository(component),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        DaggerAppComponent.createPerformanceMonitor(component),
                        component.localizedStringsProvider(),
                        component.libraryInfoProvider());
            case 14:
                // One of four LibraryViewModel classes, in cases 14, 28, 45 and 50, told apart
                // only by package; this one needs just strings and library info.
                return new app.ui.LibraryViewModel(
                        component.localizedStringsProvider(),
                        component.libraryInfoProvider());
            case 15: {
                // Locals are filled in order before the constructor runs, so the context check
                // happens after the strings and context helper have been created.
                LocalizedStrings strings = component.localizedStringsProvider();
                ContextHelper contextHelper = DaggerAppComponent.createContextHelper(component);
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                BitmapUtils.checkNotNull(context);
                // This loader is built with the literal 3, not the 5 of member case 3; each case
                // keeps its own value.
                AssetLoader assetLoader = new AssetLoader(context, 3);
                return new FeedbackInputViewModel(
                        strings,
                        contextHelper,
                        assetLoader,
                        component.libraryInfoProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        new SessionStorageBinding(
                                component.networkServiceProvider(),
                                (CardLoginRepository) component.cardLoginRepositoryProvider.get(),
                                component.loginApi()),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get());
            }
            case 16:
                // Needs only strings, a new card repository and library info.
                return new FeedbackListViewModel(
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.libraryInfoProvider());
            case 17:
                return new LibraryInfoViewModel(
                        component.localizedStringsProvider(),
                        component.libraryInfoProvider());
            case 18:
                // Takes secondaryStoredLocaleProvider() instead of storedLocaleProvider(); cases
                // 19 and 27 do the same, as does the LoginRepository in member case 0.
                return new app.onboarding.LibraryCardViewModel(
                        component.secondaryStoredLocaleProvider(),
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.libraryInfoProvider());
            case 19:
                // The secondary locale is passed twice: once inside the inline LoginRepository and
                // once as a direct argument; a new AppDispatchers is made for each instance.
                return new ForgotPasswordViewModel(
                        component.localizedStringsProvider(),
                        new LoginRepository(
                                component.networkServiceProvider(),
                                component.loginApi(),
                                (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                                component.secondaryStoredLocaleProvider()),
                        component.secondaryStoredLocaleProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.libraryInfoProvider(),
                        new AppDispatchers());
            case 20:
                // createApiServiceBuilder returns a LazyViewModel, as the typed local in case 43
                // shows; the dashboard takes eleven inputs, the widest mix of helpers and provider
                // fields in this switch.
                return new DashboardViewModel(
                        component.localizedStringsProvider(),
                        DaggerAppComponent.createApiServiceBuilder(component),
                        DaggerAppComponent.createSessionRepository(component),
                        DaggerAppComponent.createAccountRepository(component),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        component.libraryInfoProvider(),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        DaggerAppComponent.createPerformanceMonitor(component),
                        component.storedLocaleProvider(),
                        component.downloadedFileRepositoryProvider(),
                        DaggerAppComponent.createPreferenceStore(component));
            case 21:
                // Besides the shared providers, this needs createAppSession(component); cases 30
                // and 42 also use that helper.
                return new AccountState(
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.libraryInfoProvider(),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        component.downloadedFileRepositoryProvider(),
                        (CardLoginRepository) component.cardLoginRepositoryProvider.get(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        DaggerAppComponent.createAppSession(component));
            case 22:
                // LibraryMessageState returns here as a ViewModel, built from locale, strings,
                // storage and a new card repository.
                return new LibraryMessageState(
                        component.storedLocaleProvider(),
                        component.localizedStringsProvider(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        new CardRepository(2, component.localizedStringsProvider()));
            case 23:
                // sessionState() is a component method, not a provider field, so no cast is
                // needed.
                return new SessionViewModel(
                        component.storedLocaleProvider(),
                        component.localizedStringsProvider(),
                        component.sessionState(),
                        component.libraryInfoProvider(),
                        new CardRepository(2, component.localizedStringsProvider()));
            case 24: {
                // The application context is passed straight into the view model; since it comes
                // from ApplicationContextModule it does not tie the view model to an activity.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                BitmapUtils.checkNotNull(context);
                return new BranchViewModel(
                        context,
                        component.localizedStringsProvider(),
                        DaggerAppComponent.createApiServiceBuilder(component),
                        component.storedLocaleProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        component.sessionState(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        DaggerAppComponent.createPerformanceMonitor(component));
            }
            case 25:
                // Needs strings, a new card repository, library info and the performance monitor
                // helper.
                return new LocationFilterViewModel(
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.libraryInfoProvider(),
                        DaggerAppComponent.createPerformanceMonitor(component));
            case 26: {
                LocalizedStrings strings = component.localizedStringsProvider();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                BitmapUtils.checkNotNull(context);
                // Like case 24, the application context goes directly into the view model, second
                // in the argument list after the strings read into a local.
                return new LocationsViewModel(
                        strings,
                        context,
                        component.storedLocaleProvider(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        component.sessionState(),
                        component.libraryInfoProvider(),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        DaggerAppComponent.createPerformanceMonitor(component));
            }
            case 27:
                // Fully qualified because case 38 builds login.flow.LoginViewModel with the same
                // simple name; createCrashlyticsLogger takes no component argument and returns a
                // FirebaseMessenger, as the local in case 49 shows.
                return new app.navigation.directions.LoginViewModel(
                        component.localizedStringsProvider(),
                        (CardLoginRepository) component.cardLoginRepositoryProvider.get(),
                        component.secondaryStoredLocaleProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.libraryInfoProvider(),
                        DaggerAppComponent.createCrashlyticsLogger(),
                        new AppDispatchers(),
                        DaggerAppComponent.createLocalStorage(component));
            case 28:
                // The nfc package variant of LibraryViewModel, which adds the API service builder,
                // storage and feature flags to strings and library info.
                return new nfc.LibraryViewModel(
                        component.localizedStringsProvider(),
                        DaggerAppComponent.createApiServiceBuilder(component),
                        component.libraryInfoProvider(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        (FeatureFlagProvider) component.featureFlagProvider.get());
            case 29:
                // The smallest view model input set here, just strings and a new card repository.
                return new ManualEntryViewModel(
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()));
            case 30:
                // Startup pulls in both credential storage and the shared card login repository,
                // so creating it also triggers whatever the card login repository provider builds.
                return new StartupViewModel(
                        component.libraryInfoProvider(),
                        component.localizedStringsProvider(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        DaggerAppComponent.createLocalStorage(component),
                        (CardLoginRepository) component.cardLoginRepositoryProvider.get(),
                        component.downloadedFileRepositoryProvider(),
                        DaggerAppComponent.createAppSession(component),
                        DaggerAppComponent.createPreferenceStore(component),
                        new CardRepository(2, component.localizedStringsProvider()));
            case 31:
                // Uses both the session and account repository helpers, plus storage, flags and
                // the downloaded file repository.
                return new ShelvesViewModel(
                        component.localizedStringsProvider(),
                        DaggerAppComponent.createSessionRepository(component),
                        DaggerAppComponent.createAccountRepository(component),
                        component.libraryInfoProvider(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        component.downloadedFileRepositoryProvider());
            case 32:
                // Gets the same context helper, from createContextHelper, that cases 0, 15 and 45
                // use.
                return new NoLibraryCardViewModel(
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.libraryInfoProvider(),
                        DaggerAppComponent.createContextHelper(component));
            case 33:
                return new OnboardingViewModel(
                        component.libraryInfoProvider(),
                        component.localizedStringsProvider(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        DaggerAppComponent.createPreferenceStore(component),
                        (FeatureFlagProvider) component.featureFlagProvider.get());
            case 34:
                return new LocationSelectionViewModel(
                        component.localizedStringsProvider(),
                        component.sessionState(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.libraryInfoProvider());
            case 35:
                // The LogBuffer wraps a crashlytics logger created for this view model alone;
                // eleven inputs are evaluated left to right.
                return new solvonia.CheckoutViewModel(
                        DaggerAppComponent.createDataSource(component),
                        DaggerAppComponent.createAccountRepository(component),
                        DaggerAppComponent.createSearchResultsFactory(component),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        DaggerAppComponent.createPerformanceMonitor(component),
                        component.localizedStringsProvider(),
                        component.libraryInfoProvider(),
                        component.storedLocaleProvider(),
                        new LogBuffer(DaggerAppComponent.createCrashlyticsLogger()),
                        component.downloadedFileRepositoryProvider(),
                        (FeatureFlagProvider) component.featureFlagProvider.get());
            case 36:
                // A rating view model built from storage, strings, library info, the account
                // repository and a new card repository.
                return new RatingCommentViewModel(
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        component.localizedStringsProvider(),
                        component.libraryInfoProvider(),
                        DaggerAppComponent.createAccountRepository(component),
                        new CardRepository(2, component.localizedStringsProvider()));
            case 37:
                // ShelfRatingController uses only the first three of those inputs and still has to
                // be a ViewModel to fit the return type.
                return new ShelfRatingController(
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        component.localizedStringsProvider(),
                        DaggerAppComponent.createAccountRepository(component));
            case 38:
                // CdnUrlResolver is built with storage and the literal 1, and storage is fetched
                // again further down as its own argument.
                return new login.flow.LoginViewModel(
                        new CdnUrlResolver(
                                (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(), 1),
                        component.localizedStringsProvider(),
                        (CardLoginRepository) component.cardLoginRepositoryProvider.get(),
                        component.storedLocaleProvider(),
                        DaggerAppComponent.createLocalStorage(component),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.libraryInfoProvider());
            case 39:
                // Takes the same first three inputs as SearchFilterViewModel and SearchViewModel,
                // but in a different order for the latter.
                return new SavedSearchViewModel(
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.storedLocaleProvider(),
                        DaggerAppComponent.createAccountRepository(component));
            case 40:
                return new SearchFilterViewModel(
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.storedLocaleProvider(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        DaggerAppComponent.createAccountRepository(component),
                        component.libraryInfoProvider(),
                        DaggerAppComponent.createSearchResultsFactory(component),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        DaggerAppComponent.createPerformanceMonitor(component));
            case 41:
                // Library info comes first here, unlike most cases, which start with strings;
                // arguments are positional, so the order must match the constructor exactly.
                return new SearchViewModel(
                        component.libraryInfoProvider(),
                        component.localizedStringsProvider(),
                        component.storedLocaleProvider(),
                        DaggerAppComponent.createAccountRepository(component),
                        new CardRepository(2, component.localizedStringsProvider()),
                        DaggerAppComponent.createSearchResultsFactory(component),
                        DaggerAppComponent.createPerformanceMonitor(component),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get());
            case 42:
                // Settings needs the app session helper and a new crashlytics logger alongside the
                // shared card login repository.
                return new SettingsViewModel(
                        component.localizedStringsProvider(),
                        (CardLoginRepository) component.cardLoginRepositoryProvider.get(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        component.storedLocaleProvider(),
                        component.downloadedFileRepositoryProvider(),
                        DaggerAppComponent.createAppSession(component),
                        DaggerAppComponent.createCrashlyticsLogger());
            case 43: {
                // Every input is read into a local first, in this order, so dependency creation
                // order is fixed regardless of the constructor's argument order.
                LocalizedStrings strings = component.localizedStringsProvider();
                LazyViewModel apiServiceBuilder = DaggerAppComponent.createApiServiceBuilder(component);
                CdnUrlResolver cdnUrlResolver = new CdnUrlResolver(
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(), 1);
                StoredLocaleProvider storedLocale = component.storedLocaleProvider();
                CardLoginRepository cardLogin = (CardLoginRepository) component.cardLoginRepositoryProvider.get();
                CardRepository cardRepository = new CardRepository(2, component.localizedStringsProvider());
                // First of two separate storage reads in this case; this one goes to WebViewModel
                // directly, the second below feeds LibraryUrlFilter.
                SharedPreferenceStorage storage = (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get();
                CredentialStorage2 localStorage = DaggerAppComponent.createLocalStorage(component);
                FeatureFlagProvider featureFlags = (FeatureFlagProvider) component.featureFlagProvider.get();
                CardRepository downloadedRepository = component.downloadedFileRepositoryProvider();
                SharedPreferenceStorage sharedPreferenceStorage = (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get();
                // The Kotlin runtime check throws with the name "sharedPreferenceStorage" if the
                // value is null, so a missing storage fails before LibraryUrlFilter is created.
                Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
                // The literal 0 is passed unchanged into the adapter; case 49 builds the same
                // adapter the same way.
                LibraryUrlFilter storageAdapter = new LibraryUrlFilter(sharedPreferenceStorage, 0);
                LibraryInfoProvider libraryInfo = component.libraryInfoProvider();
                // Reads the analytics manager through a provider field and casts it to
                // AnalyticsManager, the type member case 5 constructs.
                AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
                return new WebViewModel(
                        strings,
                        apiServiceBuilder,
                        cdnUrlResolver,
                        storedLocale,
                        cardLogin,
                        cardRepository,
                        storage,
                        localStorage,
                        featureFlags,
                        downloadedRepository,
                        storageAdapter,
                        libraryInfo,
                        analyticsManager);
            }
            case 44: {
                SharedPreferenceStorage storage = (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get();
                // The analytics manager is the same kind of value case 43 reads, cast the same
                // way.
                AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
                // null check of the module
                component.cardTicketModule.getClass();
                // The ticket is built directly with its no-argument constructor; the module is
                // only checked, never asked for the ticket.
                CardTicket cardTicket = new CardTicket();
                return new AnalyticsViewModel(
                        storage,
                        analyticsManager,
                        cardTicket,
                        component.libraryInfoProvider());
            }
            case 45: {
                // The provider field's result is cast to AssetSettingsProvider, the type built by
                // member case 3.
                AssetSettingsProvider accountService = (AssetSettingsProvider) component.accountServiceProvider.get();
                CardLoginRepository cardLogin = (CardLoginRepository) component.cardLoginRepositoryProvider.get();
                ContextHelper contextHelper = DaggerAppComponent.createContextHelper(component);
                LibraryInfoProvider libraryInfo = component.libraryInfoProvider();
                BitmapUtils.checkNotNull(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
                // null check of the module
                component.libraryHelperModule.getClass();
                // Built directly, like the CardTicket in case 44, after the module check above.
                LibraryHelper libraryHelper = new LibraryHelper();
                return new app.mironix.LibraryViewModel(
                        accountService,
                        cardLogin,
                        contextHelper,
                        libraryInfo,
                        libraryHelper,
                        DaggerAppComponent.createCrashlyticsLogger(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        (FeatureFlagProvider) component.featureFlagProvider.get(),
                        DaggerAppComponent.createLocalStorage(component),
                        component.downloadedFileRepositoryProvider(),
                        component.sessionState(),
                        DaggerAppComponent.createPreferenceStore(component),
                        component.localizedStringsProvider());
            }
            case 46:
                // Storage appears twice, once as the first argument and once inside the inline
                // SessionStorageBinding, each read through a separate get() call.
                return new BriviRiaViewModel(
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        (CardLoginRepository) component.cardLoginRepositoryProvider.get(),
                        new SessionStorageBinding(
                                (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                                component.networkServiceProvider(),
                                component.loginApi()),
                        component.downloadedFileRepositoryProvider(),
                        (FeatureFlagProvider) component.featureFlagProvider.get());
            case 47:
                // Needs only the downloaded file repository, storage and strings.
                return new UserSwitchViewModel(
                        component.downloadedFileRepositoryProvider(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        component.localizedStringsProvider());
            case 48:
                // Reaches session data through createSessionRepository, like cases 6, 13, 20, 31
                // and 48.
                return new WebContentViewModel(
                        component.localizedStringsProvider(),
                        new CardRepository(2, component.localizedStringsProvider()),
                        component.storedLocaleProvider(),
                        component.libraryInfoProvider(),
                        DaggerAppComponent.createSessionRepository(component));
            case 49: {
                // Mirrors case 43: inputs are gathered into locals first, with two separate
                // storage reads, the second feeding the null-checked LibraryUrlFilter.
                CardLoginRepository cardLogin = (CardLoginRepository) component.cardLoginRepositoryProvider.get();
                LocalizedStrings strings = component.localizedStringsProvider();
                LazyViewModel apiServiceBuilder = DaggerAppComponent.createApiServiceBuilder(component);
                SharedPreferenceStorage storage = (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get();
                StoredLocaleProvider storedLocale = component.storedLocaleProvider();
                CdnUrlResolver cdnUrlResolver = new CdnUrlResolver(
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(), 1);
                CardRepository cardRepository = new CardRepository(2, component.localizedStringsProvider());
                // createPerformanceMonitor returns an AnalyticsTracker, as this local's type
                // shows; the same helper feeds many view models above.
                AnalyticsTracker performanceMonitor = DaggerAppComponent.createPerformanceMonitor(component);
                LibraryInfoProvider libraryInfo = component.libraryInfoProvider();
                FirebaseMessenger crashlyticsLogger = DaggerAppComponent.createCrashlyticsLogger();
                FeatureFlagProvider featureFlags = (FeatureFlagProvider) component.featureFlagProvider.get();
                CardRepository downloadedRepository = component.downloadedFileRepositoryProvider();
                SharedPreferenceStorage sharedPreferenceStorage = (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get();
                Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
                LibraryUrlFilter storageAdapter = new LibraryUrlFilter(sharedPreferenceStorage, 0);
                return new NavigationViewModel(
                        cardLogin,
                        strings,
                        apiServiceBuilder,
                        storage,
                        storedLocale,
                        cdnUrlResolver,
                        cardRepository,
                        performanceMonitor,
                        libraryInfo,
                        crashlyticsLogger,
                        featureFlags,
                        downloadedRepository,
                        storageAdapter);
            }
            // The library messages list.
            case 50:
                // The app.systemmessage variant, the fourth class named LibraryViewModel in this
                // switch, built from session state, locale, strings, storage, library info and a
                // new card repository.
                return new app.systemmessage.LibraryViewModel(
                        component.sessionState(),
                        component.storedLocaleProvider(),
                        component.localizedStringsProvider(),
                        (SharedPreferenceStorage) component.sharedPreferenceStorageProvider.get(),
                        component.libraryInfoProvider(),
                        new CardRepository(2, component.localizedStringsProvider()));
            default:
                // An index outside 0 to 50 ends here, and the error message carries that number,
                // for example 51.
                throw new AssertionError(id);
        }
    }
}
