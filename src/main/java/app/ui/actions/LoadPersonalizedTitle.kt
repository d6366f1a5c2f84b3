package app.ui.actions

import app.analytics2.HomeStringKey
import repository.CardRepository
import app.cards.LoadDefaultCard
import app.support2.StringCaseUtils
import app.support2.StringFormatter
import com.selsanex.database.entities.LibraryCard
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DashboardViewModel.LoadPersonalizedTitle() {
    val repository = cardsStorage as CardRepository
    // The default card is read inside withContext, and this function resumes only after it
    // returns.
    val card: LibraryCard? = withContext(Dispatchers.IO, LoadDefaultCard(repository, null))
    // Falls back to the stored display name when the card has no name
    val name = card?.fullName ?: sharedPreferenceStorage.getUserDisplayName2().orEmpty()
    val locale = localeProvider.getLocale() ?: Locale.getDefault()
    // Fills the "name" placeholder, capitalized for the chosen locale or the device default.
    refreshCountState.setValue(StringFormatter.getString(this, HomeStringKey.PERSONALIZED_TITLE.key,
            hashMapOf(*arrayOf(Pair("name", StringCaseUtils.capitalize(name, locale)))))
    )
}
