package app.base2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cards.CardsStorage
import app.localization.LocalizedText
import app.storage.SharedPreferenceStorage
import kotlinx.coroutines.launch

/**
 * Base of the screens that show the signed-in library card in their toolbar: loadAccounts reads
 * the card and publishes its avatar, or its colour and name, and the accessibility text.
 */
open class BaseViewModel(
    val sharedPreferenceStorage: SharedPreferenceStorage?,
    val cardsStorage: CardsStorage,
    val localizedText: LocalizedText
) : ViewModel() {
    val avatarUrlLive: MutableLiveData<String> = MutableLiveData()
    val assignedColorLive: MutableLiveData<String> = MutableLiveData()
    val upperCaseNameLive: MutableLiveData<String?> = MutableLiveData()
    val signedInAccessibilityLive: MutableLiveData<String> = MutableLiveData()

    fun loadAccounts() {
        viewModelScope.launch { LibraryCardSummaryLoader(this@BaseViewModel).load() }
    }

    /** The name the briviria screen calls loadAccounts by. */
    fun getCardsList() = loadAccounts()

    /** The name BarcodeScannerViewModel and CheckoutFragmentObservers call loadAccounts by. */
    fun refresh() = loadAccounts()

    /**
     * The name NavigationViewModel (and DialogWebViewFragment) call loadAccounts by: run when the
     * multiple-accounts flag is on, as briviria does with getCardsList.
     */
    fun initialize() = loadAccounts()
}
