/*
 * Builds and holds the state behind a location detail screen. A location is loaded by id through
 * the library manager. The loaded model is reduced to one location and published as a success or
 * error item, from which title and subtitle LiveData are mapped. buildSections turns a
 * LocationData into an ordered list of sections and drops any that would be empty; loadEvents
 * fetches dashboard data for the same id and publishes its events section as a one-shot event. The
 * class also implements text, link, locale, dismiss-action and feature-flag interfaces by
 * forwarding each call to the matching injected provider, so it can be handed wherever those
 * interfaces are expected.
 */
package app.branch

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics2.BranchLabel
import app.analytics2.DashboardSectionBuilder
import app.analytics2.ErrorMessage
import app.analytics2.LocaleProvider
import app.analytics2.LocalizableError
import app.analytics2.LocationStrings
import app.api.LibraryManager
import app.barcode.internal.IntentHelper
import app.dates.DateFormatter
import navigation.DismissActionProvider
import navigation.NavigationIcon
import app.library.LibraryManagerImpl
import app.localization.FeatureFlag
import app.localization.FeatureFlagProvider
import com.selsanex.core.datamodels.MobileAppCustomLink as LinkEntry
import app.localization.LocaleCatalog
import app.localization.LocalizedText
import app.maps.HoursFormatter
import app.maps.toGeoUri
import app.state.ActionHandler
import app.state.ConfirmEvent
import app.state.ErrorState
import app.state.HomeListItem
import app.state.LoadingState
import app.state.SuccessState
import app.storage.SharedPreferenceStorage
import app.support2.StringCaseUtils
import app.support2.BranchMapper
import app.support2.StringFormatter
import app.usecase.FetchDashboardUseCase
import app.usecase.FetchLocationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.selsanex.core.datamodels.AvailabilityHours
import com.selsanex.core.datamodels.BranchClosure
import com.selsanex.core.datamodels.BranchContact
import com.selsanex.core.datamodels.BranchSections
import com.selsanex.core.datamodels.BranchStatus
import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.DashboardSectionType
import com.selsanex.core.datamodels.HourData
import com.selsanex.core.datamodels.Hours
import com.selsanex.core.datamodels.InformationItem
import com.selsanex.core.datamodels.LinkType
import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.LocationDataModel
import com.selsanex.core.datamodels.Name
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchCategoryModel
import com.selsanex.core.datamodels.SectionType

import java.util.Locale

/**
 * ItemRepository receives the context, strings, locale provider and storage. Each `by` clause
 * routes an interface to one injected provider, and the explicit overrides at the end forward to
 * those same providers.
 */
public class BranchViewModel(
  private val context: Context,
  private val stringsDataSource: LocalizedText,
  private val linksDataSource: LocaleCatalog,
  private val localeProvider: LocaleProvider,
  private val dismissActionDescriptionProvider: DismissActionProvider,
  private val featureFlagProvider: FeatureFlagProvider,
  private val libraryManager: LibraryManager,
  private val sharedPreferenceStorage: SharedPreferenceStorage,
  private val performanceManager: AnalyticsTracker,
) :
  ItemRepository(context, stringsDataSource, localeProvider, sharedPreferenceStorage),
  LocalizedText by stringsDataSource,
  LocaleCatalog by linksDataSource,
  LocaleProvider by localeProvider,
  DismissActionProvider by dismissActionDescriptionProvider,
  FeatureFlagProvider by featureFlagProvider {

  /**
   * Written by both updateLocation overloads; since it is a public var, callers may also replace
   * it directly.
   */
  public var currentLocation: LocationData? = null

  /**
   * Starts as LoadingState so title and subtitle observers get a value before any load finishes;
   * it is later replaced by a SuccessState or ErrorState through postValue.
   */
  private val locationState: MutableLiveData<HomeListItem> = MutableLiveData(LoadingState)
  /**
   * Re-evaluated on every posted item, so title and subtitle always follow the latest state,
   * including an error.
   */
  public val titleState: LiveData<String> = locationState.map(HomeListItem::title)
  public val subtitleState: LiveData<String> = locationState.map(HomeListItem::subtitle)
  /**
   * The detail binding's progress flag (its app bar shows while it is false). The detail screen shows
   * the location it is handed at once, and a location opened by id loads in the locations view model,
   * so this model has no loading phase of its own to show.
   */
  @JvmField val loadingState: LiveData<Boolean> = MutableLiveData(false)

  /**
   * Has no initial value, so observers of sections receive nothing until a list is set.
   */
  private val mutableSections: MutableLiveData<List<BranchSections>> = MutableLiveData()
  public val sections: LiveData<List<BranchSections>> = mutableSections

  /**
   * Each lazy runs its LinkSupplier once, on first read of value, and returns that same result on
   * every later read.
   */
  private val actionHandler = lazy(LinkSupplier(this, 0))
  private val navigationService = lazy(LinkSupplier(this, 1))
  /**
   * updateLocation casts this value to ActionHandler, so its supplier must yield one or the cast
   * throws.
   */
  @JvmField val savePlace = lazy(LinkSupplier(this, 2))
  /** The custom-link layout's button label and description, under the names the detail binding reads. */
  @JvmField val caption: Lazy<Any?> = actionHandler
  /**
   * This is the same Lazy instance as navigationService, so reading either one triggers a single
   * computation.
   */
  @JvmField val customDescription: Lazy<Any?> = navigationService

  /**
   * Set with value rather than postValue, so loadEvents must reach its assignment on the main
   * thread.
   */
  private val mutableEvents: MutableLiveData<ConfirmEvent> = MutableLiveData()
  public val events: LiveData<ConfirmEvent> = mutableEvents

  private val selectedBranch: MutableLiveData<LocationData?> = MutableLiveData()
  /** The location handed on to the visit screens; the location detail screen shows it once set. */
  public val selectedLocation: LiveData<LocationData?> = selectedBranch
  /** The stored preferred location ids. */
  public val preferences: LiveData<List<*>?> = MutableLiveData(sharedPreferenceStorage.getPreferredLocationIdentifiers2())

  /** Hands the location in view on to the visit screens: it becomes the current and the selected location. */
  fun updateLocation(location: LocationData?) {
    // Uses value, so this overload must be called on the main thread.
    currentLocation = location
    selectedBranch.value = location
  }

  /**
   * Runs the loader on the IO dispatcher and keeps only its first location. It posts a
   * SuccessState for that location, or an ErrorState if the list is empty. Afterwards, if
   * IntentHelper.canResolve answers true for the context, it runs the handler held by savePlace.
   */
  suspend fun updateLocation(locationDataModel: LocationDataModel) {
    // The cast only checks that the result is a List, so a list of another element type fails
    // later, at the first element read.
    val locations = withContext(Dispatchers.IO) { LocationDataLoader(locationDataModel, this@BranchViewModel, null).invoke(this, null) as List<LocationData> }
    val item: HomeListItem = if (locations.isNotEmpty()) {
      // When the loader returns several locations, every location after the first is ignored.
      currentLocation = locations[0]
      SuccessState(locations[0])
    } else {
      ErrorState(getStringOrDebugKey(LocationStrings.NO_LOCATION_FOUND.getKey()), 2131230932)
    }

    // postValue is safe from any thread. If several items are posted before the main thread runs,
    // observers see only the last one.
    locationState.postValue(item)
    val canLaunch = IntentHelper.canResolve(context)

    // Reading savePlace.value here is what first computes it, so its supplier runs only when
    // canResolve is true.
    if (canLaunch) {
      (savePlace.value as ActionHandler).handle()
    }
  }

  /**
   * A null location yields an empty list and no side effects. A non-null location also launches
   * SaveLocationCoroutine in viewModelScope, which is not awaited: the sections are built and
   * returned whether or not it finishes.
   */
  fun buildSections(location: LocationData?): List<BranchSections> {
    val strings = if (location != null) {
      viewModelScope.launch(block = SaveLocationCoroutine(this, location))
      // A null locale from the provider falls back to the device default for all formatting below.
      val currentLocale = localeProvider.getLocale() ?: Locale.getDefault()
      // The name section has no title and is always included for a non-null location.
      val nameSection = BranchSections(
        title = "",
        sectionType = SectionType.NAME,
        data = Name(
          "",
          location.name ?: "",
          BranchMapper.buildNameStatus(location, currentLocale, stringsDataSource),
          location.distanceDisplayText,
          location.distanceAccessibilityLabel,
          location.isPreferred ?: false,
          location.preferenceDisplayText
        )
      )
      // A non-blank hours note becomes the first row, ahead of every day row.
      val scheduleItems = ArrayList<Hours>()
      if (StringCaseUtils.hasText(location.hoursNote)) {
        val note = location.hoursNote
        scheduleItems.add(Hours("", "", false, null, note))
      }
      val formatter = HoursFormatter(
        data = location,
        locale = currentLocale,
        strings = stringsDataSource
      )
      // A null displayHours gives no day rows. Otherwise each day becomes one Hours row whose text
      // comes from its regular ranges, possibly replaced by its special hours.
      val hoursData = formatter.displayHours()?.map { displayHour ->
        val hoursText = displayHour.hours?.joinToString("\n") { hour -> formatter.rangeText(hour) }
        val hourStrings = formatter.strings
        // A day with no regular ranges falls back to the closed label.
        val possibleClosed = hoursText
          ?: hourStrings.getStringOrDebugKey(BranchLabel.BRANCH_CLOSED.getKey())
        val dayLocale = formatter.locale

        // Special hours for the day replace the regular hours text when present.
        val specialHoursValue: Pair<BranchStatus, String?>? = if (displayHour.specialHours == null) {
          null
        } else {
          val special = displayHour.specialHours
          if (special != null) {
            val availability = AvailabilityHours(special.openTime, special.closeTime)
            val openText = availability.openTime?.let { DateFormatter.formatTime(it, dayLocale) }
            val closeText = availability.closeTime?.let { DateFormatter.formatTime(it, dayLocale) }
            // Both special times are missing or blank, so the special entry marks the whole day
            // closed.
            if (StringCaseUtils.isEmptyText(openText) && StringCaseUtils.isEmptyText(closeText)) {
              Pair(BranchStatus.CLOSED, null)
            } else if (!StringCaseUtils.hasText(openText) || !StringCaseUtils.hasText(closeText)) {
              // Exactly one special time has text. If the day has exactly one regular range, that
              // missing time is taken from the regular range. For example, a special open of 10:00
              // with regular hours 09:00 to 17:00 shows the formatted 10:00 and 17:00 joined by an
              // en dash.
              if ((displayHour.hours?.size ?: 0) == 1) {
                if (displayHour.specialHours == null) {
                  null
                } else {
                  val partial = displayHour.specialHours
                  if (partial != null) {
                    val partialHours = AvailabilityHours(partial.openTime, partial.closeTime)
                    val regularClose = displayHour.hours?.firstOrNull()?.closeTime
                      ?.let { DateFormatter.formatTime(it, dayLocale) }
                    val regularOpen = displayHour.hours?.firstOrNull()?.openTime
                      ?.let { DateFormatter.formatTime(it, dayLocale) }
                    val specialOpen = partialHours.openTime?.let { DateFormatter.formatTime(it, dayLocale) }
                    val specialClose = partialHours.closeTime?.let { DateFormatter.formatTime(it, dayLocale) }
                    // The merge runs only if at least one special time formatted to non-empty
                    // text; otherwise the result is null and the regular text stays.
                    if (!StringCaseUtils.isEmptyText(specialClose) || !StringCaseUtils.isEmptyText(specialOpen)) {
                      if (StringCaseUtils.isEmptyText(specialClose) && StringCaseUtils.hasText(specialOpen)) {
                        // Only the opening time is special: close at the regular time.
                        val range = AvailabilityHours(specialOpen, regularClose)
                        // listOfNotNull drops a missing regular close, so the row can show just
                        // the special open time.
                        Pair(BranchStatus.OPEN, listOfNotNull(range.openTime, range.closeTime).joinToString("–"))
                      } else if (StringCaseUtils.isEmptyText(specialOpen) && StringCaseUtils.hasText(specialClose)) {
                        // Only the closing time is special: open at the regular time.
                        val range = AvailabilityHours(regularOpen, specialClose)
                        Pair(BranchStatus.OPEN, listOfNotNull(range.openTime, range.closeTime).joinToString("–"))
                      } else {
                        // Any other mix of the two special times shows the day as closed.
                        Pair(BranchStatus.CLOSED, null)
                      }
                    } else {
                      null
                    }
                  } else {
                    null
                  }
                }
              } else if (displayHour.specialHours == null) {
                null
              } else {
                // With zero or several regular ranges, the formatter rebuilds the day's ranges
                // around the single special time, and each resulting range becomes one line via
                // specialRangeText.
                val partial = displayHour.specialHours
                if (partial != null) {
                  val partialHours = AvailabilityHours(partial.openTime, partial.closeTime)
                  val openTime = partialHours.openTime
                  val closeTime = partialHours.closeTime
                  if (StringCaseUtils.isEmptyText(closeTime) && StringCaseUtils.hasText(openTime)) {
                    val adjusted = if (openTime != null) {
                      // A day with null regular hours is passed as an empty list, so the formatter
                      // works from the special time alone.
                      formatter.hoursWithOpenTime(openTime, displayHour.hours ?: emptyList())
                    } else {
                      emptyList<HourData>()
                    }
                    Pair(BranchStatus.OPEN, adjusted.joinToString("\n") { formatter.specialRangeText(it) })
                  } else if (StringCaseUtils.isEmptyText(openTime) && StringCaseUtils.hasText(closeTime)) {
                    val adjusted = if (closeTime != null) {
                      formatter.hoursWithCloseTime(closeTime, displayHour.hours ?: emptyList())
                    } else {
                      emptyList<HourData>()
                    }
                    Pair(BranchStatus.OPEN, adjusted.joinToString("\n") { formatter.specialRangeText(it) })
                  } else {
                    // Neither single-time case matched, so the day is shown closed.
                    Pair(BranchStatus.CLOSED, null)
                  }
                } else {
                  null
                }
              }
            } else {
              // Both special times have text, so one range from formatRange replaces the regular
              // text.
              Pair(BranchStatus.OPEN, formatter.formatRange(availability))
            }
          } else {
            null
          }
        }

        // Without special hours, the regular text or the closed label stands.
        var validHours: String = possibleClosed

        if (specialHoursValue != null) {
          // Enum constants are singletons, so identity comparison is exact. An OPEN result with
          // null text keeps the regular text.
          validHours = if (specialHoursValue.first === BranchStatus.CLOSED)
            hourStrings.getStringOrDebugKey(BranchLabel.BRANCH_CLOSED.getKey())
          else specialHoursValue.second ?: possibleClosed
        }

        Hours(
          date = DateFormatter.formatDate(displayHour.date, "EEEE, MMMM d, yyyy", "EEEE", dayLocale),
          hourText = validHours,
          isToday = displayHour.isToday ?: false,
          specialHoursData = displayHour.specialHours,
        )
      } ?: emptyList()

      // Day rows follow the optional note row, in the order the formatter returned them.
      scheduleItems.addAll(hoursData)

      // The hours section is built only when there is a note or at least one day row.
      val hoursSection = if (scheduleItems.isNotEmpty()) {
        BranchSections(
          title = stringsDataSource.getStringOrDebugKey(BranchLabel.BRANCH_HOURS.getKey()),
          sectionType = SectionType.HOURS,
          data = scheduleItems,
        )
      } else null

      // Only closures whose id appears in specialHoursIds are kept. A null id list gives null ==
      // true, which is false, so every closure is dropped.
      val specialClosures = location.specialHours
        .filter { closure ->
          location.specialHoursIds?.contains(closure.id) == true
        }.map {
          val description = BranchMapper.closureDescription(it, currentLocale)
          // Null times become empty strings, so they count as missing in the checks below.
          val openTime = it.openTime ?: ""
          val closeTime = it.closeTime ?: ""
          // There are four cases. With neither time the closure shows closed. With both times the
          // special-hours label gets the range joined by an en dash. With only an open time, such
          // as 08:00, the opens-at label gets that formatted time as timeParameter. With only a
          // close time, the closes-at label is used.
          val hoursValue = if (StringCaseUtils.isEmptyText(openTime) && StringCaseUtils.isEmptyText(closeTime)) Pair(
            BranchStatus.CLOSED, null
          )
          else if (StringCaseUtils.hasText(openTime) && StringCaseUtils.hasText(closeTime)) {
            Pair(
              BranchStatus.OPEN, StringFormatter.format(
                stringsDataSource, BranchLabel.BRANCH_SPECIAL_HOURS.getKey(), hashMapOf(
                  "timeParameter" to listOfNotNull(
                    DateFormatter.formatTime(openTime, currentLocale),
                    DateFormatter.formatTime(closeTime, currentLocale)
                  ).joinToString("–")
                )
              )
            )
          } else if (StringCaseUtils.hasText(openTime)) {
            Pair(
              BranchStatus.OPEN, StringFormatter.format(
                data = this.stringsDataSource,
                label = BranchLabel.BRANCH_OPENS_AT.getKey(),
                values = hashMapOf(
                  "timeParameter" to DateFormatter.formatTime(openTime, currentLocale)
                ),
              )
            )
          } else Pair(
            BranchStatus.OPEN, StringFormatter.format(
              data = this.stringsDataSource,
              label = BranchLabel.BRANCH_CLOSES_AT.getKey(),
              values = hashMapOf(
                "timeParameter" to DateFormatter.formatTime(closeTime, currentLocale)
              ),
            )
          )
          // A closure with a null name gets an empty title but is still listed.
          BranchClosure(
            it.name ?: "",
            description,
            hoursValue
          )
        }

      val closuresSection = if (specialClosures.isNotEmpty()) {
        BranchSections(
          title = stringsDataSource.getStringOrDebugKey(BranchLabel.BRANCH_CLOSURES.getKey()),
          sectionType = SectionType.CLOSURES,
          data = specialClosures
        )
      } else null

      // These labels are looked up once and serve as fallbacks for contacts that have no label of
      // their own.
      val addressTitle = stringsDataSource.getStringOrDebugKey(BranchLabel.BRANCH_ADDRESS.getKey())
      val phoneAddress =
        stringsDataSource.getStringOrDebugKey(BranchLabel.BRANCH_PHONE_ADDRESS.getKey())
      val emailAddress =
        stringsDataSource.getStringOrDebugKey(BranchLabel.BRANCH_EMAIL_ADDRESS.getKey())

      val contactItems = ArrayList<BranchContact>()

      // The address entry, when present, always comes first in the contact list and opens the
      // location's geo URI.
      location.address?.fullLocationAddress()?.let {
        contactItems.add(
          BranchContact(
            label = addressTitle,
            value = it,
            intent = location.toGeoUri(),
          )
        )
      }

      // An explicit contact label wins. Otherwise an email or phone type gets its stored label,
      // and any other type shows its raw type text. Email and phone contacts get mailto: and tel:
      // intents; address and map types reuse the location's geo URI; every other type gets no
      // intent.
      location.branchContacts?.map { contact ->

        BranchContact(
          label = contact.label ?: when (contact.contactType?.let(StringCaseUtils::findLinkType)) {
            LinkType.EMAIL -> emailAddress
            LinkType.TEL -> phoneAddress
            else -> contact.contactType ?: ""
          },
          value = contact.value ?: "",
          intent = when (contact.contactType?.let(StringCaseUtils::findLinkType)) {
            LinkType.EMAIL -> "mailto:${contact.value}"
            LinkType.TEL -> "tel:${contact.value}"
            LinkType.ADDRESS, LinkType.MAP -> location.toGeoUri()
            else -> null
          },
        )

      }?.let { contactItems.addAll(it) }
      val infoSection = if (contactItems.isNotEmpty()) {
        BranchSections(
          title = stringsDataSource.getStringOrDebugKey(BranchLabel.BRANCH_CONTACT_INFORMATION.getKey()),
          sectionType = SectionType.CONTACT,
          data = contactItems
        )
      } else null

      // Facilities without a label are dropped, and the rest are sorted by title.
      val facilitiesItems = (location.facilities?.mapNotNull { facility ->
        facility.label?.let { label -> InformationItem(label, facility.url) }
      } ?: emptyList()).sortedWith(compareBy { it.title })
      val facilitiesSection = if (facilitiesItems.isNotEmpty()) {
        BranchSections(
          title = stringsDataSource.getStringOrDebugKey(BranchLabel.BRANCH_FACILITIES.getKey()),
          sectionType = SectionType.FACILITIES,
          data = facilitiesItems
        )
      } else null

      // Highlights follow the same rule as facilities: unlabeled items are dropped and the rest
      // are sorted by title.
      val highlightItems = location.highlights?.mapNotNull { highlight ->
        highlight.label?.let { label -> InformationItem(label, highlight.url) }
      } ?: emptyList()
      val sortedHighlightItems = highlightItems.sortedWith(compareBy { it.title })

      val featuresSection = if (sortedHighlightItems.isNotEmpty()) {
        BranchSections(
          title = stringsDataSource.getStringOrDebugKey(BranchLabel.BRANCH_FEATURES.getKey()),
          sectionType = SectionType.FEATURES,
          data = sortedHighlightItems
        )
      } else null

      // The sections come in a fixed order, and any section left null because it was empty is
      // omitted.
      listOfNotNull(nameSection, hoursSection, closuresSection, infoSection, facilitiesSection, featuresSection)
    } else {
      emptyList()
    }

    return strings
  }

  /** [loadLocation] under the name loadByKey calls. */
  suspend fun load(locationId: String) = loadLocation(locationId)

  /**
   * libraryManager must be a LibraryManagerImpl or the cast throws. On success the model goes
   * through the suspend updateLocation. On error the error's resolved description is posted with
   * an icon and a refresh label. Any other outcome leaves the state unchanged.
   */
  suspend fun loadLocation(locationId: String) {
    val manager = libraryManager as LibraryManagerImpl
    val result = manager.execute(FetchLocationUseCase(manager, locationId))
    if (result is Outcome.Success) updateLocation((result.value as LocationDataModel))
    else if (result is Outcome.Error) {
      locationState.postValue(
        ErrorState(
          message = LocalizableError.resolveDescription(
            (result.value as LocalizableError), this
          ),
          iconResId = 2131230908,
          actionLabel = getStringOrDebugKey(ErrorMessage.REFRESH_BUTTON.getKey())
        )
      )
    }
  }

  /**
   * Fetches dashboard data for just this id and builds dashboard sections using the stored event
   * filters and home settings. It returns without publishing if there is no EVENTS section, its
   * list is null, or the first entry is missing or empty. Only the first entry is published, after
   * its subsection is set to the branch events label.
   */
  suspend fun loadEvents(locationId: String) {
    val ids = listOf(locationId)
    val manager = libraryManager as LibraryManagerImpl
    val result = manager.execute(
      FetchDashboardUseCase(
        ids, manager
      )
    )

    if (result is Outcome.Success) {
      val events = DashboardSectionBuilder(
        dashboardState = (result.value as DashboardDataModel).mapToData(),
        localizedText = this,
        eventFilters = sharedPreferenceStorage.getPreferredEventFilters2(),
        goalSettings = sharedPreferenceStorage.getHomeCustomizationSettings2()
      ).buildSections(false).find { it.type === DashboardSectionType.EVENTS } ?: return

      (events.list ?: return).firstOrNull()?.let { eventData ->
        if (eventData.list.isNotEmpty()) {
          eventData.subsection =
            stringsDataSource.getStringOrDebugKey(BranchLabel.BRANCH_EVENTS.getKey())
          mutableEvents.value = ConfirmEvent(eventData)
        }
      }

    }

  }

  /**
   * Each override below forwards to the provider for its interface, so the view model answers
   * exactly as that provider would.
   */
  override fun getAppName(): String = stringsDataSource.getAppName()

  override fun getStringOrDebugKey(key: String): String =
    stringsDataSource.getStringOrDebugKey(key)

  override fun getLocalizedString(key: String): String? =
    stringsDataSource.getLocalizedString(key)

  override fun getEntries(): List<LinkEntry> = linksDataSource.getEntries()

  override fun getPluralString(hashMap: HashMap<*, *>, count: Int): String? =
    stringsDataSource.getPluralString(hashMap, count)

  override fun getStringOrFallback(key: String, fallbackValue: String): String =
    stringsDataSource.getStringOrFallback(key, fallbackValue)

  override fun getLoadingAccessibilityLabel(): String =
    stringsDataSource.getLoadingAccessibilityLabel()

  override fun getLibraryFullName(): String =
    stringsDataSource.getLibraryFullName()

  override fun getDismissActionDescription(dismissAction: NavigationIcon): String? =
    dismissActionDescriptionProvider.getDismissActionDescription(dismissAction)

  override fun getFractionString(
    hashMap: HashMap<*, *>,
    fraction: Float,
  ): String? =
    stringsDataSource.getFractionString(hashMap, fraction)

  override fun findValue(key: String): String? =
    linksDataSource.findValue(key)

  override fun isFeatureEnabled(feature: FeatureFlag): Boolean =
    featureFlagProvider.isFeatureEnabled(feature)

  override fun getAnalyticsConfig(): Pair<String, String> =
    featureFlagProvider.getAnalyticsConfig()

  override fun getSearchCategories(): SearchCategoryModel? =
    featureFlagProvider.getSearchCategories()

  /**
   * May return null; buildSections then falls back to Locale.getDefault().
   */
  override fun getLocale(): Locale? =
    localeProvider.getLocale()

}
