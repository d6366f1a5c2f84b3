package app.borrowing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics2.BorrowingHeader
import app.core.HomeListItem
import com.selsanex.ui.viewhelpers.bindingadapters.ViewActionListener
import app.localization.FeatureFlagProvider
import app.localization.LocalizedStrings
import app.localization.LocalizedText
import app.repository.LoginRepository
import app.storage.SharedPreferenceStorage
import events.RefreshEvent
import intention.ViewModelEntryIntention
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
) : ViewModel(), ViewActionListener {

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

  /** The toolbar's name for [title]. */
  val titleLiveData: LiveData<String> get() = title

  /** The account toggle's description: the screen title. */
  fun getAccessibility(): String? = title.value

  /** Whether the toolbar shows the account toggle: the patron holds more than one card. */
  val showAddressCardLiveData = BooleanLiveData(false)

  /** The menu's name for [showAddressCardLiveData]. */
  val expandMenuLiveData: LiveData<Boolean> get() = showAddressCardLiveData

  /** Counts the stored cards to decide whether the account toggle shows. */
  fun initWithFamilyAccountIntention(intention: ViewModelEntryIntention) {
    viewModelScope.launch { showAddressCardLiveData.value = cardRepository.getAllCards().size > 1 }
  }

  override fun onBack() {}

  /** The error state's retry button: loads the summary again. */
  override fun onClose() {
    loadBorrowingSummary()
  }
}

/** The loader's name for [LocalizedText.getStringOrDebugKey]. */
internal fun LocalizedText.getString(key: String): String = getStringOrDebugKey(key)

/** A LiveData whose value is never null (it starts with one). */
class BooleanLiveData(initial: Boolean) : MutableLiveData<Boolean>(initial) {
  override fun getValue(): Boolean = super.getValue()!!
}
