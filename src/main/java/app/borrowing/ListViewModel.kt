package app.borrowing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics2.BorrowingHeader
import app.core.HomeListItem
import app.localization.FeatureFlagProvider
import app.localization.LocalizedStrings
import app.localization.LocalizedText
import app.repository.LoginRepository
import app.storage.SharedPreferenceStorage
import events.RefreshEvent
import kotlinx.coroutines.launch
import layouts.IncludedLayouts
import repository.CardRepository

/** The name BorrowingSectionsLoader knows this view model by. */
typealias BorrowingViewModel = ListViewModel

/**
 * The borrowing screen's state (DI case 6): the summary sections that [BorrowingSectionsLoader]
 * builds from the account status, shown through fragment_borrowing's binding as [results].
 */
class ListViewModel(
  val sectionsMapper: IncludedLayouts,
  val accountRepository: LoginRepository,
  val performanceMonitor: AnalyticsTracker,
  val storage: SharedPreferenceStorage,
  val featuresSetting: FeatureFlagProvider,
  val cardRepository: CardRepository,
  val strings: LocalizedStrings,
) : ViewModel() {

  val uiState = MutableLiveData<HomeListItem>()

  /** Read by the binding (LoadingListBinding): the list, loading or error state. */
  @JvmField val results: LiveData<HomeListItem> = uiState

  @JvmField val title = MutableLiveData(strings.getStringOrDebugKey(BorrowingHeader.BORROWING_TITLE.key))

  val refreshEvent = MutableLiveData<RefreshEvent>()

  fun sendRefreshEvent(event: RefreshEvent) {
    refreshEvent.value = event
  }

  /** Loads the account status and publishes the sections (or the error) to [uiState]. */
  fun loadBorrowingSummary() {
    viewModelScope.launch { BorrowingSectionsLoader(this@ListViewModel).invoke(this) }
  }
}

/** The loader's name for [LocalizedText.getStringOrDebugKey]. */
internal fun LocalizedText.getString(key: String): String = getStringOrDebugKey(key)
