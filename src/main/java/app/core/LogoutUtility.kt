package app.core

import android.content.Context
import app.barcode.internal.IntentHelper
import app.cards.CardsStorage
import app.download.DialogMessage
import app.localization.FeatureFlagProvider
import app.localization.LocalizedText
import app.login.CardLoginRepository
import app.storage.SharedPreferenceStorage
import app.ui.actions.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Logs the patron out: the card login's session, stored credentials and cookies, then the stored
 * cards (OwnerSuspendLambda decides whether they go).
 */
class LogoutUtility(
    @JvmField val sharedPreferenceStorage: SharedPreferenceStorage,
    @JvmField val localizedText: LocalizedText,
    @JvmField val cardLoginRepository: CardLoginRepository,
    @JvmField val cardsStorage: CardsStorage,
    @JvmField val featureFlags: FeatureFlagProvider,
) {
    /** Asks with the logout prompt; on yes logs out, then runs [onLoggedOut]. */
    fun logout(context: Context, onLoggedOut: () -> Any?) {
        IntentHelper.showDialog(context, CallbackDispatcher(4, this).invoke() as DialogMessage, null, {
            CoroutineScope(Dispatchers.Main).launch {
                logout()
                onLoggedOut()
            }
        }, null)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun logout() {
        cardLoginRepository.logOut()
        withContext(Dispatchers.IO, OwnerSuspendLambda(this, null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun logOut() = logout()

    suspend fun performLogout() = logout()

    /** SettingsFragment's name: deletes the session before onboarding starts again. */
    suspend fun deleteSession() = logout()
}
