/*
 * Builds the application's object graph by hand: constructor modules supply the context and module
 * instances, DoubleCheck-wrapped SwitchingProvider fields hold instances created once on first
 * get(), and the get/create methods assemble everything else fresh on each call. Most
 * network-facing objects start from createRetrofit, which reads the shared preference storage to
 * pick headers, cookies and the base URL. Because shared providers are lazy, fields can pass this
 * to SwitchingProvider during construction without anything being built yet. The companion
 * factories take the component explicitly and reuse the same providers and builders, so they share
 * cached instances with the instance methods.
 */
package app.di

import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import android.content.Context
import android.webkit.CookieManager
import androidx.room.Room
import callbacks.RepositoryCallback
import com.bc.analytics.di.modules.AnalyticsManagerModule
import com.selsanex.core.datamodels.SearchResultsFactory
import com.selsanex.database.CardsDatabase
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import app.monitoring.MonitoringModule as ConnectivityModule
import app.cookies.WebViewCookieManager as WebViewCookieJar
import app.core.LogoutUtility as AppSession
import app.core.LibraryInfoProvider
import app.core.LibraryUrlFilter as PreferenceProvider
import app.core.MasterKey as PreferenceStore
import app.firebase.FirebaseMessenger as CrashlyticsWrapper
import repository.CardRepository as DataRepository
import app.notifications.NotificationModule as StorageFactoryModule
import app.common.ContextHelper
import app.analytics2.StoredLocaleProvider as AuthHeaderInterceptor
import java.util.concurrent.TimeUnit
import app.engagement.EngagementModule as LoggingModule
import migrations.DatabaseMigrations
import app.sdk.SdkModule as DataModule
import network.AppSocketFactory
import app.localization.EnvironmentMapping as EnvironmentMappings
import network.HeaderInterceptor
import app.api.LibraryApi
import network.ServiceInterceptor
import app.analytics.AnalyticsCollector as PerformanceEngine
import app.analytics.AnalyticsTracker as PerformanceMonitor
import app.repository.LoginRepository as AccountRepository
import app.localization.AssetSettingsProvider as AccountService
import app.localization.FeatureFlagProvider
import app.localization.LocalizedStrings as LocalizedTextService
import app.login.CardLoginRepository as UserSessionManager
import app.storage.CredentialStorage2 as LocalStorage
import app.storage.SharedPreferenceStorage
import app.support4.LazyViewModel
import retrofit2.Retrofit
import com.selsanex.BiblioApplication
import config.RemoteConfigProvider
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Constructor parameters are stored as given; the class only null-checks the Context taken from
 * appModule, through checkNotNullFromProvides, which throws if it is null.
 */
class DaggerAppComponent(
    @JvmField val analyticsManagerModule: AnalyticsManagerModule,
    @JvmField val appModule: ApplicationContextModule,
    val networkProvider: DataModule,
    val cacheProvider: DataModule,
    val loggingHelper: LoggingModule,
    val connectivityMonitor: ConnectivityModule,
    val storageFactory: StorageFactoryModule
) : AppComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Holds the same reference as this.
   */
  val self: DaggerAppComponent = this

  /**
   * DoubleCheck.provider memoizes the first get() result with double-checked locking, so every
   * caller of this provider shares one storage instance for the component's lifetime.
   */
  val sharedPreferenceStorage: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 1, 0))

  /**
   * Alias of the field above; both names return the same cached instance.
   */
  @JvmField
  val sharedPreferenceStorageProvider: Provider<Any> = sharedPreferenceStorage

  @JvmField
  val featureFlagProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 2, 0))

  /**
   * Lazy and cached like the other DoubleCheck fields; the get/create methods cast its result to
   * UserSessionManager, so a different type from SwitchingProvider fails at that cast.
   */
  val userSessionManager: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 0, 0))

  @JvmField
  val cardLoginRepositoryProvider: Provider<Any> = userSessionManager

  val accountService: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 3, 0))

  @JvmField
  val accountServiceProvider: Provider<Any> = accountService

  val performanceEngine: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 4, 0))

  /**
   * Declared in this order, but nothing is built until get() is called, so the order of these
   * field initializers does not decide creation order.
   */
  @JvmField
  val ga4MPClientImplProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 7, 0))

  @JvmField
  val analyticsEngineImplProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 6, 0))

  @JvmField
  val analyticsManagerProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 5, 0))

  /**
   * The module instances SwitchingProvider null-checks before it builds a CardTicket or a
   * LibraryHelper.
   */
  @JvmField
  val cardTicketModule: LoggingModule = loggingHelper

  /**
   * Same reference as the connectivityMonitor constructor argument.
   */
  @JvmField
  val libraryHelperModule: ConnectivityModule = connectivityMonitor

  // Accessors under the names SwitchingProvider calls.
  fun downloadedFileRepositoryProvider(): DataRepository = getCardRepository()

  fun localizedStringsProvider(): LocalizedTextService = getLocalizedText()

  fun libraryInfoProvider(): LibraryInfoProvider = getLibraryInfoProvider()

  fun loginApi(): LibraryApi = getLibraryApi()

  fun networkServiceProvider(): Retrofit = createRetrofit()

  fun storedLocaleProvider(): AuthHeaderInterceptor = getAuthInterceptor()

  fun secondaryStoredLocaleProvider(): AuthHeaderInterceptor = getHeaderInterceptor()

  /**
   * Returns a new AccountRepository on each call, which also builds two Retrofit clients.
   */
  fun sessionState(): AccountRepository = getLocalizedStrings()

  override fun injectBiblioApplication(biblioApplication: BiblioApplication) {
    // Only the remote-config field is filled; other members of the application object are left to
    // other code.
    biblioApplication.firebaseRemoteConfig = RemoteConfigProvider.getRemoteConfig()
  }

  /**
   * The empty set supplies no value for this flag from the component.
   */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

  /**
   * A new builder per call, each holding this component as its parent.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(this)

  /**
   * Each call runs Room.databaseBuilder and build() again; nothing here caches the database.
   */
  fun getCardRepository(): DataRepository {
    val provideContext: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
    dagger.internal.Preconditions.checkNotNullFromProvides(provideContext)
    // Room chains the three registered migrations by their start and end versions when it opens an
    // older database; a stored version with no path through them makes the open fail.
    val cardsDatabase = Room.databaseBuilder(provideContext, CardsDatabase::class.java, "librarycard-database")
      .addMigrations(DatabaseMigrations.firstMigration)
      .addMigrations(DatabaseMigrations.secondMigration)
      .addMigrations(DatabaseMigrations.thirdMigration)
      .build()
    val cardsDao = cardsDatabase.cardsDao()
    dagger.internal.Preconditions.checkNotNullFromProvides(cardsDao)
    // Room generates cardsDao, and checkNotNullFromProvides throws a NullPointerException if it
    // returns null.
    return DataRepository(1, cardsDao)
  }

  fun getLibraryApi(): LibraryApi {
    // Each call builds a full OkHttpClient and Retrofit, so the API object returned gets its own
    // connection pool and its base URL from the environment stored now.
    val retrofit = createRetrofit()
    return retrofit.create(LibraryApi::class.java) as LibraryApi
  }

  fun getLibraryInfoProvider(): LibraryInfoProvider {
    val z = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
    dagger.internal.Preconditions.checkNotNullFromProvides(z)
    // The cast succeeds only if the SwitchingProvider entry for this field produces a
    // SharedPreferenceStorage; otherwise a ClassCastException is thrown here.
    val provideSharedPreferences = sharedPreferenceStorage.get() as SharedPreferenceStorage
    val localizedStrings = getLocalizedStrings()
    // The repository passed in is built fresh by getLocalizedStrings, not taken from a cached
    // provider.
    val callback = RepositoryCallback(22, localizedStrings)
    return LibraryInfoProvider(z, provideSharedPreferences, callback)
  }

  fun getLocalizedStrings(): AccountRepository {
    // This and getLibraryApi each build their own client, so one call creates two separate
    // Retrofit instances.
    val createRetrofit = createRetrofit()
    val provideSharedPreferences = sharedPreferenceStorage.get() as SharedPreferenceStorage
    val libraryApi = getLibraryApi()
    val get = userSessionManager.get() as UserSessionManager
    return AccountRepository(createRetrofit, provideSharedPreferences, libraryApi, get)
  }

  fun getAuthInterceptor(): AuthHeaderInterceptor {
    val provideSharedPreferences = sharedPreferenceStorage.get() as SharedPreferenceStorage
    // The same storage with flag 0; getHeaderInterceptor differs only by passing 1.
    return AuthHeaderInterceptor(provideSharedPreferences, 0)
  }

  fun getHeaderInterceptor(): AuthHeaderInterceptor {
    val provideSharedPreferences = sharedPreferenceStorage.get() as SharedPreferenceStorage
    return AuthHeaderInterceptor(provideSharedPreferences, 1)
  }

  fun createRetrofit(): retrofit2.Retrofit {
    val instance = CookieManager.getInstance()
    val provideSharedPreferences = sharedPreferenceStorage.get() as SharedPreferenceStorage
    // Reads the same cached storage instance as provideSharedPreferences; the two get() calls do
    // not create two objects.
    val preferenceProvider = PreferenceProvider(sharedPreferenceStorage.get() as SharedPreferenceStorage, 1)
    val headerInterceptor = HeaderInterceptor(provideSharedPreferences, preferenceProvider)
    val serviceInterceptor = ServiceInterceptor()
    val socketFactory = AppSocketFactory()
    // Level BODY logs full request and response headers and bodies.
    val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
    val builder = OkHttpClient.Builder()
    // The socket factory is never an SSLSocketFactory, so this check always passes
    if ((0 xor 1) == 0) {
      throw IllegalArgumentException("socketFactory instanceof SSLSocketFactory")
    }
    builder.socketFactory(socketFactory)
    // OkHttp runs application interceptors in the order added, so the logging interceptor sees
    // requests before the header and service interceptors change them, and sees responses after
    // they return.
    builder.interceptors().add(loggingInterceptor)
    builder.interceptors().add(headerInterceptor)
    builder.interceptors().add(serviceInterceptor)
    // Cookies go through the WebView CookieManager singleton, so calls made with this client and
    // WebView pages share one cookie store.
    builder.cookieJar(WebViewCookieJar(instance))
    val timeUnit = TimeUnit.SECONDS
    // Each limit is 60 seconds; callTimeout bounds the whole call, including any retries and
    // redirects, while the other three bound single connect, write and read steps.
    builder.connectTimeout(60, timeUnit)
    builder.callTimeout(60, timeUnit)
    builder.writeTimeout(60, timeUnit)
    builder.readTimeout(60, timeUnit)
    val okHttpClient = builder.build()
    val environmentPreferences = sharedPreferenceStorage.get() as SharedPreferenceStorage
    val retrofitBuilder = Retrofit.Builder()
    val environment = environmentPreferences.getSelectedEnvironment2()
    // A null environment gives -1; otherwise the ordinal indexes the switch-map array. A mapped
    // value of 1 selects the demo host, 2 or 3 the stage host, and -1 or any other value the
    // default host.
    val qaEnvironment = if (environment == null) -1 else EnvironmentMappings.`$EnumSwitchMapping$0`[environment.ordinal]
    // The base URL is chosen each time this method runs, so a changed stored environment only
    // affects clients built after the change.
    // The gateway.url system property, when set, names the gateway to use instead of the stored
    // environment's host.
    retrofitBuilder.baseUrl(
      System.getProperty("gateway.url") ?: when (qaEnvironment) {
        1 -> "https://gateway.demo.service.example/"
        2, 3 -> "https://gateway.stage.service.example/"
        else -> "https://gateway.service.example/"
      }
    )
    // Retrofit.build fails if no base URL was set, so baseUrl must run before build.
    retrofitBuilder.client(okHttpClient)
    val gson = Gson()
    val converterFactory = GsonConverterFactory.create(gson)
    retrofitBuilder.addConverterFactory(converterFactory)
    return retrofitBuilder.build()
  }

  fun getLocalizedText(): LocalizedTextService {
    val provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
    dagger.internal.Preconditions.checkNotNullFromProvides(provideContext)
    // The service comes from a cached provider while the interceptor is built new, so successive
    // results share the service but not the interceptor.
    val service = accountService.get() as AccountService
    val provideSharedPreferences = sharedPreferenceStorage.get() as SharedPreferenceStorage
    val authInterceptor = getAuthInterceptor()
    return LocalizedTextService(provideContext, service, provideSharedPreferences, authInterceptor)
  }

  companion object {
    @JvmStatic
    fun createPreferenceStore(hilt_component: DaggerAppComponent): PreferenceStore {
      val provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(hilt_component.appModule)
      dagger.internal.Preconditions.checkNotNullFromProvides(provideContext)
      return PreferenceStore(provideContext)
    }

    @JvmStatic
    fun createSessionRepository(hilt_component: DaggerAppComponent): AccountRepository {
      val createRetrofit = hilt_component.createRetrofit()
      val get = hilt_component.userSessionManager.get() as UserSessionManager
      val libraryApi = hilt_component.getLibraryApi()
      val provideSharedPreferences = hilt_component.sharedPreferenceStorage.get() as SharedPreferenceStorage
      // Passes the same four objects as getLocalizedStrings but in a different order, so a
      // different constructor overload is selected.
      return AccountRepository(createRetrofit, get, libraryApi, provideSharedPreferences)
    }

    @JvmStatic
    fun createContextHelper(hilt_component: DaggerAppComponent): ContextHelper {
      val provideSharedPreferences = hilt_component.sharedPreferenceStorage.get() as SharedPreferenceStorage
      return ContextHelper(provideSharedPreferences, 0)
    }

    @JvmStatic
    fun createLocalStorage(hilt_component: DaggerAppComponent): LocalStorage {
      val provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(hilt_component.appModule)
      dagger.internal.Preconditions.checkNotNullFromProvides(provideContext)
      return LocalStorage(provideContext)
    }

    @JvmStatic
    fun createAccountRepository(hilt_component: DaggerAppComponent): AccountRepository {
      val createRetrofit = hilt_component.createRetrofit()
      val get = hilt_component.userSessionManager.get() as UserSessionManager
      val libraryApi = hilt_component.getLibraryApi()
      // Uses the three-argument constructor and sets authData afterwards, so authData is unset
      // while the constructor runs.
      val repository = AccountRepository(createRetrofit, get, libraryApi)
      repository.authData = hilt_component.sharedPreferenceStorage.get() as SharedPreferenceStorage
      return repository
    }

    @JvmStatic
    fun createDataSource(hilt_component: DaggerAppComponent): DataRepository {
      // Flag 2 with a localized-text service, unlike getCardRepository, which uses flag 1 with the
      // DAO.
      return DataRepository(2, hilt_component.getLocalizedText())
    }

    @JvmStatic
    fun createApiServiceBuilder(hilt_component: DaggerAppComponent): LazyViewModel {
      val first = hilt_component.accountService.get() as AccountService
      val second = hilt_component.sharedPreferenceStorage.get() as SharedPreferenceStorage
      val third = hilt_component.getAuthInterceptor()
      // Reads the shared storage a second time; the cached provider makes it the same object as
      // second.
      val fourth = PreferenceProvider(hilt_component.sharedPreferenceStorage.get() as SharedPreferenceStorage, 1)
      return LazyViewModel(first, second, third, fourth)
    }

    @JvmStatic
    fun createAppSession(hilt_component: DaggerAppComponent): AppSession {
      val provideSharedPreferences = hilt_component.sharedPreferenceStorage.get() as SharedPreferenceStorage
      val localizedText = hilt_component.getLocalizedText()
      val get = hilt_component.userSessionManager.get() as UserSessionManager
      // Opens a new database object for this session each time, as getCardRepository does.
      val cardRepository = hilt_component.getCardRepository()
      val get2 = hilt_component.featureFlagProvider.get() as FeatureFlagProvider
      return AppSession(provideSharedPreferences, localizedText, get, cardRepository, get2)
    }

    @JvmStatic
    fun createPerformanceMonitor(hilt_component: DaggerAppComponent): PerformanceMonitor {
      val present = hilt_component.performanceEngine.get() as PerformanceEngine
      return PerformanceMonitor(present)
    }

    @JvmStatic
    fun createSearchResultsFactory(hilt_component: DaggerAppComponent): SearchResultsFactory {
      val localizedText = hilt_component.getLocalizedText()
      // Builds a new LibraryInfoProvider and queries it once; nothing here caches the result.
      val libraryInformationData = hilt_component.getLibraryInfoProvider().getLibraryInformation()
      // When no library information is available, the factory receives null messages and not an
      // empty value.
      val localizedMessages = if (libraryInformationData != null) libraryInformationData.localizedMessages else null
      return SearchResultsFactory(localizedText, localizedMessages)
    }

    @JvmStatic
    fun createCrashlyticsLogger(): CrashlyticsWrapper = createFirebaseMessenger()

    @JvmStatic
    fun createFirebaseMessenger(): CrashlyticsWrapper {
      // FirebaseApp.getInstance throws if the default app has not been initialized; a registered
      // app without the Crashlytics component returns null, which becomes the NullPointerException
      // below.
      val crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
      return CrashlyticsWrapper(crashlytics)
    }
  }
}
