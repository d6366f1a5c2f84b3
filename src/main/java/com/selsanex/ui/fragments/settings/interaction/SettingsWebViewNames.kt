package com.selsanex.ui.fragments.settings.interaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.librarycard.AccountState
import app.librarycard.cardLoggedIn
import app.librarycard.cardSwitched
import app.navigation2.WebViewModel
import app.navigation2.resolveOnboardingTransition
import app.storage.Credential
import app.storage.CredentialStorage

// The settings web view's names for its models' members.

/** The stored login. */
var CredentialStorage.currentAccount: Credential?
    get() = credential
    set(value) {
        credential = value
    }

val Credential.pin: String? get() = password

/** A LoadSignIn link: switches the account and posts the page's URL again. */
suspend fun WebViewModel.refreshMainPageUrl() = resolveOnboardingTransition()

/** The outcome of signing in with a chosen card: whether it went through, and the card's number. */
class AccountUpdateStatus(val updateSuccessful: Boolean?, val username: String?)

val AccountState.updateStatus: LiveData<AccountUpdateStatus>
    get() = cardLoggedIn.map { AccountUpdateStatus(it, selectedCard?.barcode) }

/** The default card changed (cardSwitched). */
val AccountState.showOnBoarding: LiveData<Boolean> get() = cardSwitched

/** Nothing in the app posts to these two yet. */
val AccountState.shouldLoadSignInWithDifferentLibrary: LiveData<Boolean> get() = MutableLiveData()

val AccountState.switchToUserId: LiveData<Any?> get() = MutableLiveData()

/** Loads the stored cards again (clearMessage). */
fun AccountState.getAccountList() = clearMessage()

fun AccountState.refreshMainPage() = clearMessage()
