package briviria

import app.analytics2.ProfileStrings
import app.settings.UserCardData
import app.support.ValueUtils
import app.support2.StringCaseUtils
import app.support2.StringFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The follow-up request after the cards reload (multiple accounts on, or the account or card
 * switched): reads the signed-in card and posts it as the screen's user card (confirmation), with
 * the same texts as the settings card.
 */
class ScanFailedState(private val viewModel: BriviRiaViewModel) : (CoroutineScope, Continuation<*>) -> Any? {
    // The form the Java callers launch: the completion argument is unused.
    constructor(viewModel: BriviRiaViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val storage = viewModel.sharedPreferenceStorage
        val card = withContext(Dispatchers.IO) { viewModel.cardsStorage.findCard(storage.getAccountBarcode().orEmpty()) }
        val name = card?.fullName.orEmpty()
        val signedInText = StringFormatter.format(viewModel, ProfileStrings.SIGNED_IN_ACCESSIBILITY_TEXT.getKey(), hashMapOf("name" to name))
        viewModel.mutableConfirmation.value = UserCardData(
            StringCaseUtils.upperFirst(name),
            card?.assignedColor.orEmpty(),
            viewModel.getStringOrDebugKey(ProfileStrings.MANAGE_CARDS.getKey()),
            card?.avatarUrl.orEmpty(),
            ValueUtils.concat(signedInText, viewModel.getStringOrDebugKey(ProfileStrings.USER_CARD_ACCESSIBILITY_TEXT.getKey()))
        )
    }
}
