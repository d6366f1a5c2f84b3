/*
 * Switches the session to another account and, only on success, rewrites the stored library card
 * with the saved full name and republishes the settings sections. A failed switch is logged as
 * both an event and a message, and then the function returns early.
 */
package app.settings

import repository.CardRepository
import app.support2.isSuccessful
import com.selsanex.database.entities.LibraryCard
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun SettingsViewModel.refreshLibraryCardOnAccountSwitch() {
    val result = userSessionManager.switchAccount(NavigationTransition.FROM_ONBOARDING)

    if (!result.isSuccessful()) {
        firebaseMessage.logEvent(
          "User trying to refresh on Settings screen - on account switching",
          mapOf("Action" to "automated")
        )
        firebaseMessage.logMessage("User trying to refresh on Settings screen - on account switching")
        return
    }

    // The saved full name takes precedence over the one stored on the card
    val card: LibraryCard? = cardsStorage.get()?.let {
        it.withFullName(sharedPreferenceStorage.savedFullName ?: it.fullName)
    }

    if (card != null) {
        // The cast throws ClassCastException when cardsStorage is not a CardRepository.
        val cardRepository = cardsStorage as CardRepository
        // Fire-and-forget update, not tied to any scope
        GlobalScope.launch {
            cardRepository.update(card)
        }
    }

    // This runs even when no card is stored, and it may run before the launched update finishes.
    mutableSections.postValue(buildSections())
}
