package account

import app.analytics2.LocalizableError
import app.api.ApiErrorResult
import app.support2.ResultChecker
import com.selsanex.database.entities.LibraryCard
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlinx.coroutines.delay

suspend fun loadLibraryCardCoroutine(
    viewModel: AccountViewModel
) {

    val result = viewModel.sessionManager.switchAccount(NavigationTransition.FROM_MIRONIX_MEMBER_SWITCHER)

    if (!ResultChecker.isSuccess(result)) {

        // With no mironix member selected, the failure is not shown and navigation goes on as
        // not logged in.
        if (viewModel.preferences.getSelectedMironixMember() == null) {
            viewModel.preferences.readMessagesData = null
            viewModel.navigateAfterLogin(false)
        } else {
            // show error
            delay(1500L)
            viewModel.mutableLoading.setValue(false)

            if (result is ApiErrorResult) {
                viewModel.mutableMessages.setValue(LocalizableError.resolveDescription(result.error, viewModel.strings))
            }
        }

        return
    }

    // use the stored display name as the card's full name, falling back to the card's own
    val card: LibraryCard? = viewModel.cards.loadDefaultCard()
    // With no default card, no credentials are updated but login still completes.
    val cardWithRealName: LibraryCard? = if (card != null) {
        val realName = viewModel.preferences.getUserDisplayName() ?: card.fullName
        LibraryCard.withFullName(card, realName)
    } else {
        // no library card available for this user
        null
    }

    if (cardWithRealName != null) {
        viewModel.cards.updateCardCredentials(cardWithRealName)
    }

    viewModel.preferences.readMessagesData = null
    // Promotes the selected library identifier to be the chosen mironix member and drops the
    // temporary choice before navigating.
    viewModel.preferences.temporarySelectedMironixMember = null
    val selectedLibraryInfo = viewModel.preferences.getSelectedLibraryIdentifier()
    viewModel.preferences.setSelectedMironixMember(selectedLibraryInfo)

    viewModel.navigateAfterLogin(true)
}
