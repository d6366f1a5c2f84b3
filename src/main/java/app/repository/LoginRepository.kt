package app.repository

import app.analytics2.StoredLocaleProvider
import app.api.LibraryApi
import app.login.CardLoginRepository
import app.storage.SharedPreferenceStorage
import retrofit2.Retrofit

/**
 * The gateway repository: the library API, the stored session and the preferences it reads.
 * Its calls are the extension functions beside it (one gateway request each).
 * The component builds it in several argument orders; all fill the same fields.
 */
class LoginRepository private constructor(
    @JvmField val retrofit: Retrofit,
    @JvmField val libraryApi: LibraryApi,
    @JvmField val sessionManager: CardLoginRepository?,
    @JvmField val localeProvider: StoredLocaleProvider?,
) {
    lateinit var sharedPreferences: SharedPreferenceStorage

    /** The same preferences, under the name the component sets them by. */
    var authData: SharedPreferenceStorage
        get() = sharedPreferences
        set(value) {
            sharedPreferences = value
        }

    constructor(retrofit: Retrofit, libraryApi: LibraryApi, sharedPreferences: SharedPreferenceStorage, localeProvider: StoredLocaleProvider) :
        this(retrofit, libraryApi, null, localeProvider) {
        this.sharedPreferences = sharedPreferences
    }

    constructor(retrofit: Retrofit, sharedPreferences: SharedPreferenceStorage, libraryApi: LibraryApi, sessionManager: CardLoginRepository) :
        this(retrofit, libraryApi, sessionManager, null) {
        this.sharedPreferences = sharedPreferences
    }

    constructor(retrofit: Retrofit, sessionManager: CardLoginRepository, libraryApi: LibraryApi, sharedPreferences: SharedPreferenceStorage) :
        this(retrofit, libraryApi, sessionManager, null) {
        this.sharedPreferences = sharedPreferences
    }

    constructor(retrofit: Retrofit, sessionManager: CardLoginRepository, libraryApi: LibraryApi) :
        this(retrofit, libraryApi, sessionManager, null)
}
