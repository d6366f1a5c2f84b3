package com.selsanex.ui.fragments.shared.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.librarycard.AccountState
import app.librarycard.cardLoggedIn
import app.librarycard.cardSwitched
import com.selsanex.helpers.Arguments

/** The web view screens' model (NavigationViewModel). */
typealias WebViewViewModel = app.navigation4.NavigationViewModel

/** The title a caller passed in the page's arguments. */
val Arguments.title: String? get() = hashMap["title"]

// The account state under the names the web view screen observes.

/** The default card changed, so the signed-in account changed (cardSwitched). */
val AccountState.accountChanged: LiveData<Boolean> get() = cardSwitched

/** A card was removed, so its user is signed out. */
val AccountState.signedOut: LiveData<Boolean>
    get() = (removeResult as LiveData<Pair<Boolean, Any?>>).map { it.first }

/** The signed-in card's avatar, null when it has none. */
val AccountState.avatarUrl: LiveData<String?>
    get() = (cards as LiveData<List<com.selsanex.database.entities.LibraryCard>?>).map { list ->
        list?.firstOrNull { it.barcode == sharedPrefs.accountBarcode }?.avatarUrl
    }

/** Nothing in the app reports a change of language yet; nothing posts here. */
val AccountState.localeChanged: LiveData<Unit> get() = MutableLiveData()

/** The web view screens' navigation arguments. */
typealias WebViewFragmentArgs = app.navigation4.WebViewFragmentArgs

// The dialog web view's names.

/** setDismissAction with its optional arguments. */
fun WebViewViewModel.setDismissAction(back: Boolean = false, icon: navigation.NavigationIcon? = null) =
    WebViewViewModel.setDismissAction(this, back, icon, 0)

/** The router under the argument names the dialog web view passes; isDialog keeps every link in the app. */
fun WebViewRouter(
    sharedPreferenceStorage: app.storage.SharedPreferenceStorage,
    lifecycleOwner: deeplink.ResultCallback<*>,
    webWhitelistProvider: app.localization.WebWhitelistProvider,
    libraryInfoProvider: app.core.LibraryInfo,
    isDialog: Boolean,
) = deeplink.WebViewRouter(sharedPreferenceStorage, lifecycleOwner, webWhitelistProvider, libraryInfoProvider, isDialog)

/** The default card changed (cardSwitched). */
val AccountState.userSwitched: LiveData<Boolean> get() = cardSwitched

/** Signed in with the chosen card (cardLoggedIn). */
val AccountState.loginCompleted: LiveData<Boolean> get() = cardLoggedIn

/** A sign-in with a chosen card did not go through: cardLoggedIn posted false. */
val AccountState.loginCancelled: LiveData<Unit>
    get() = MediatorLiveData<Unit>().apply {
        addSource(cardLoggedIn) { loggedIn -> if (loggedIn == false) value = Unit }
    }

/** A card was removed. */
val AccountState.logoutCompleted: LiveData<Boolean> get() = signedOut

/** updateTitle with the title itself rather than the arguments' map. */
fun WebViewViewModel.updateTitle(textKey: String, title: String?) =
    updateTitle(textKey, title?.let { hashMapOf("title" to it) })
