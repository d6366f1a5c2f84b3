/*
 * Looks up the card for the stored account barcode off the main thread, then publishes its avatar
 * URL or else its color and capitalized name, plus a spoken sign-in label, to the view model.
 */
package app.base2

import app.analytics2.ProfileStrings
import app.support2.StringCaseUtils
import app.support2.StringFormatter
import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LibraryCardSummaryLoader(val viewModel: BaseViewModel) {
    suspend fun load(): Unit {
        val accountBarcode: String = viewModel.sharedPreferenceStorage?.accountBarcode.orEmpty()

        // Runs on the IO dispatcher; the LiveData writes below need load's caller to be on the
        // main thread.
        val card: LibraryCard? =
            withContext(Dispatchers.IO) { viewModel.cardsStorage.findCard(accountBarcode) }
        if (StringCaseUtils.hasText(card?.avatarUrl)) {
            viewModel.avatarUrlLive.value = card?.avatarUrl.orEmpty()
        } else {
            // Without an avatar, a missing card or color falls back to gray, and the name and
            // color are saved to preferences.
            viewModel.assignedColorLive.value = card?.assignedColor ?: "#666666"
            viewModel.upperCaseNameLive.value = card?.fullName?.let { StringCaseUtils.upperFirst(it) }
            viewModel.sharedPreferenceStorage?.userDisplayName = card?.fullName
            viewModel.sharedPreferenceStorage?.assignedColor = card?.assignedColor
        }
        viewModel.signedInAccessibilityLive.value = StringFormatter.format(localizedText = viewModel.localizedText, key = ProfileStrings.SIGNED_IN_ACCESSIBILITY_TEXT.getKey(), args = hashMapOf(
            "name" to card?.fullName.orEmpty()
        )) + viewModel.localizedText.getStringOrDebugKey(ProfileStrings.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.getKey())
    }
}
