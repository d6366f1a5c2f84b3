package app.locations

import com.selsanex.R
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.locations.LiveDataTransformations as Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.EventSource
import app.analytics.ScreenEvent
import app.analytics.TraceAction
import app.analytics.ViewName
import app.common.EmptyState
import app.common.ErrorState
import app.common.LibraryInfo
import app.common.LoadingState
import app.common.LocationUpdatesHelper
import app.common.SuccessState
import app.common.ViewState
import app.localization.FeatureFlagProvider
import app.localization.LocalizedText
import app.repository.LoginRepository
import app.api.LibraryManager
import app.listing.addNearMeCard
import app.listing.markPreferredLocations
import app.listing.sortByDistance
import app.analytics2.ErrorMessage
import app.analytics2.LocaleProvider
import app.analytics2.LocalizableError
import app.analytics2.LocationStrings
import app.storage.SharedPreferenceStorage
import app.ui.actions.CallbackRouter
import app.ui.actions.CaseFunction
import app.ui.actions.ObserverFunctionAdapter
import app.util.addAllLocationsSection
import app.util.isLocationPermissionGranted
import com.selsanex.core.datamodels.BranchSections
import com.selsanex.core.datamodels.LocationData
import app.core.ConfirmEvent
import com.selsanex.core.datamodels.LocationDataModel
import com.selsanex.core.datamodels.LocationFilterDataModelFactory
import com.selsanex.core.datamodels.LocationFilterSelectionInput
import com.selsanex.core.datamodels.Outcome
import com.selsanex.ui.viewhelpers.bindingadapters.ViewActionListener
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationsViewModel(
    private val stringsDataSource: LocalizedText,
    @JvmField val context: Context,
    private val localeProvider: LocaleProvider,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    val libraryManager: LibraryManager,
    @JvmField val libraryInformationProvider: LibraryInfo,
    @JvmField val featureFlagProvider: FeatureFlagProvider,
    val performanceManager: AnalyticsTracker
) : ViewModel(), ViewActionListener, LocalizedText by stringsDataSource, FeatureFlagProvider by featureFlagProvider {

    private val locationsState = MutableLiveData<ViewState>(LoadingState)
    private val locationsStateMapped = Transformations.map(locationsState, CaseFunction(16))
    private val isLoading = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = isLoading

    @JvmField val filterChanges = MediatorLiveData<FilterChipsState>()
    val filterChangesState: LiveData<FilterChipsState> = filterChanges

    @JvmField val selectionChanges = MediatorLiveData<FilterOptionsState>()
    val selectionChangesState: LiveData<FilterOptionsState> = selectionChanges

    private val selectedLocation = MutableLiveData<LocationData?>()
    val selectedLocationState: LiveData<LocationData?> = selectedLocation

    var lastLocationId: String? = null
    @JvmField
    var locationFilterFactory: LocationFilterDataModelFactory? = null

    @JvmField val selectedFilterInput = MutableLiveData<LocationFilterSelectionInput?>(null)
    private val filterInputState = Transformations.map(selectedFilterInput, CaseFunction(15))

    @JvmField val filterResults = Transformations.switchMap<ViewState, Boolean>(locationsState, LocationsStateCallback(this, 0))

    /** The number of filter options applied, for the screen's filter button. */
    val filterCount: LiveData<Int> = Transformations.map(selectedFilterInput) { it?.selectedFilterCount() ?: 0 }

    /** The list's view state (loading, error or the locations) under the name the screen's binding reads. */
    @JvmField val homeListItemState: LiveData<ViewState> = locationsState

    @JvmField val userLocation = MutableLiveData<Location?>()
    val userLocationState: LiveData<Location?> = userLocation

    private val hasLocationPermission = MutableLiveData(false)
    val hasLocationPermissionState: LiveData<Boolean> = hasLocationPermission

    private val hasSingleResult = MutableLiveData<Boolean>()
    @JvmField val hasSingleResultState: LiveData<Boolean> = hasSingleResult

    private val singleLocation = MutableLiveData<DetailUiState>()
    val singleLocationState: LiveData<DetailUiState> = singleLocation

    @JvmField val emptyState = Transformations.map(filterChangesState, CallbackRouter(5, stringsDataSource))

    @JvmField val errorState = MutableLiveData<ErrorState?>()
    val errorStateLive: LiveData<ErrorState?> = errorState

    private val selections = lazy(LocationsProvider(this, 0))
    private val map = lazy(LocationsProvider(this, 1))
    private val search = lazy(LocationsProvider(this, 2))
    private val analytics = lazy(LocationsProvider(this, 3))
    /** The library's branding (kind 3), under the name the screen's observer reads it by. */
    @JvmField val analyticsLazy = analytics
    /** The header's selections, map and search texts under the names the list binding reads them by. */
    @JvmField val selectionsLazy = selections
    @JvmField val mapLazy = map
    @JvmField val searchLazy = search
    private val tracking = lazy(LocationsProvider(this, 4))
    @JvmField val tabs = lazy(LocationsProvider(this, 5)) as Lazy<LocationUpdatesHelper>
    /** The performance tracker under the name the location detail screen traces its render with. */
    val traceManager: AnalyticsTracker get() = performanceManager
    /** The custom location URL flag (kind 4), under the name the list pages hand it to their adapters by. */
    @JvmField val trackingLazy = tracking
    /** The location last tapped in a list page. */
    @JvmField val item = MutableLiveData<ArLocation?>()
    /** Messages the distance page shows as toasts. */
    val errorMessages: LiveData<String> = MutableLiveData()
    /** Asks the distance page to request the location permissions. */
    val permissionRequests: LiveData<Unit> = MutableLiveData()
    /** The selected location, as the distance page reads it on a pull to refresh. */
    val selectedValue: LocationData? get() = selectedLocation.value
    /** The location requester (kind 5), under the name the location detail screen's permission result reads. */
    @JvmField val tabsLazy = tabs
    /** The result of the location settings screen opened from the location detail screen (true: turned on). */
    @JvmField val locationSettingsResult = SettingsResult()
    private val sectionsState = MutableLiveData<List<BranchSections>>()
    /** The location detail screen's sections. */
    val branchSections: LiveData<List<BranchSections>> = sectionsState
    /** Asks the location detail screen to scroll back to its top (handed on once). */
    @JvmField val scrollEvent = MutableLiveData<ConfirmEvent>()
    /** The locale source, for the detail screen's day and date texts. */
    @JvmField val locales: LocaleProvider = localeProvider

    init {
        filterChanges.addSource(locationsState, ObserverFunctionAdapter(4, LocationsStateCallback(this, 2)))
        selectionChanges.addSource(filterChangesState, ObserverFunctionAdapter(4, LocationsStateCallback(this, 3)))
        start()
    }

    /**
     * Falls back to the device default when the provider has no locale.
     */
    fun getLocale(): Locale = localeProvider.getLocale() ?: Locale.getDefault()

    /**
     * The state is reset to EmptyState before the fetch so a retry clears any earlier error while
     * loading.
     */
    fun start() {
        trackLocationEvent(TraceAction.START)
        locationsState.setValue(EmptyState)
        viewModelScope.launch {
            // The saved library id is read inside the coroutine, so it may still be null while the
            // first locations load.
            lastLocationId = sharedPreferenceStorage.getSelectedLibraryIdentifier2()
            loadLocations(this@LocationsViewModel)
        }
    }

    override fun onBack() {}

    override fun onClose() {
        start()
    }

    companion object {
        private suspend fun loadLocations(viewModel: LocationsViewModel) {
            // This cast assumes the injected LibraryManager is also a LoginRepository; any other
            // implementation throws ClassCastException here.
            val repository = viewModel.libraryManager as LoginRepository
            val outcome = repository.safeCall { repository.fetchLocationDataModel() }
            when (outcome) {
                is Outcome.Success -> {
                    val instance = outcome.value
                    viewModel.applyLocationData(instance)
                }
                is Outcome.SuccessWithNoResponseBody -> Unit
                is Outcome.Error -> {
                    val errorMessage = outcome.value
                    viewModel.locationsState.setValue(
                        ErrorState(
                            message = LocalizableError.resolveDescription(errorMessage, viewModel),
                            iconResId = R.drawable.ic_location_on,
                            subtitle = if (!errorMessage.isUnderMaintenance()) {
                                viewModel.getStringOrDebugKey(ErrorMessage.REFRESH_BUTTON.key)
                            } else null
                        )
                    )
                }
            }
        }

        /**
         * The list decoration for the coroutine bodies that map and filter the locations
         * (MapLocationsAction, FilterLocationsAction); the list is decorated in place.
         */
        @JvmStatic
        fun populateLocationItems(viewModel: LocationsViewModel, list: List<LocationData>) =
            populateLocationItems(viewModel, list as MutableList<LocationData>)

        /**
         * Order matters: preferred flags are set first so the near-me card and all-locations
         * section see them, and distance sorting runs last and only once a user location is known.
         */
        @JvmName("populateLocationItemsInPlace")
        private fun populateLocationItems(viewModel: LocationsViewModel, list: MutableList<LocationData>) {
            // A missing preferred-id list is treated as empty, so no location is marked preferred.
            val preferredIds = viewModel.sharedPreferenceStorage.getPreferredLocationIdentifiers2()
            markPreferredLocations(list, preferredIds ?: emptyList(), viewModel)
            addNearMeCard(list, viewModel.getLocale(), viewModel)
            addAllLocationsSection(list, viewModel.context, viewModel)
            val location = viewModel.userLocationState.getValue()
            if (location != null) {
                sortByDistance(list, location, viewModel.getLocale(), viewModel)
            }
        }
    }

    /**
     * Items are built and decorated on the IO dispatcher, then every LiveData write happens back
     * on the calling coroutine, because setValue must run on the main thread.
     */
    suspend fun applyLocationData(data: LocationDataModel): Unit {
        val items = withContext(Dispatchers.IO) {
            // MapLocationsAction maps the locations and decorates them (as FilterLocationsAction
            // filters them for applyFilter).
            @Suppress("UNCHECKED_CAST")
            (MapLocationsAction(data, this@LocationsViewModel, null) as suspend CoroutineScope.() -> ArrayList<LocationData>)(this)
        }
        val facilityTypes = data.entities.facilityTypes?.values?.toList() ?: emptyList()
        val factory = LocationFilterDataModelFactory(items, facilityTypes)
        this.locationFilterFactory = factory

        val currentInput = selectedFilterInput.getValue()
        // A filter chosen before a reload is reapplied to the fresh data; with no stored input the
        // full decorated list is shown.
        val filteredResults = currentInput?.let { factory.create(it).filteredLocations } ?: items

        postLocations(filteredResults)

        // Both flags come from the same filtered list, so a single match both sets the flag and
        // carries that one location into DetailState; zero or several give NoDetail.
        hasSingleResult.setValue(filteredResults.size == 1)
        singleLocation.setValue(
            if (filteredResults.size == 1) DetailState(filteredResults[0]) else NoDetail
        )

        // Updates are requested only after the list is posted, so a fix arriving later re-sorts
        // data that already exists.
        if (isLocationPermissionGranted(context)) {
            (tabs.value as LocationUpdatesHelper).requestLocationUpdates()
        }
    }

    /**
     * Applies the location filter's selection: the list shows the locations that match it, filtered
     * on the IO dispatcher (FilterLocationsAction).
     */
    fun applyFilter(input: LocationFilterSelectionInput?) {
        selectedFilterInput.value = input
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            postLocations(withContext(Dispatchers.IO, FilterLocationsAction(this@LocationsViewModel, null) as suspend CoroutineScope.() -> List<LocationData>))
        }
    }

    /** Shows the given sections on the location detail screen. */
    fun postSections(sections: List<BranchSections>) {
        sectionsState.value = sections
    }

    /** The id of the location that the detail screen was opened with, until the locations have loaded. */
    private var locationKey: String? = null

    /**
     * Selects the location with the given id (the location detail screen opened by id, as from a
     * link): at once when the locations have loaded, else when they arrive.
     */
    fun loadByKey(locationId: String) {
        locationKey = locationId
        selectByKey()
    }

    private fun selectByKey() {
        val key = locationKey ?: return
        (locationsState.value as? SuccessState)?.locations?.find { it.id == key }?.let {
            locationKey = null
            selectedLocation.value = it
        }
    }

    /** The screen's title text for the given string key. */
    fun getLocationLabel(key: String): String = getStringOrDebugKey(key)

    fun trackLocationEvent(value: TraceAction) {
        performanceManager.trackEvent(ViewName.LOCATIONS, ScreenEvent.LOCATION_RENDER, value, EventSource.NATIVE)
    }

    /**
     * An empty list is shown as an error with the "no location found" text rather than as an empty
     * success, so the screen never renders a blank list.
     */
    fun postLocations(list: List<LocationData>) {
        locationsState.setValue(
            if (list.isNotEmpty()) SuccessState(list)
            else ErrorState(getStringOrDebugKey(LocationStrings.NO_LOCATION_FOUND.key), R.drawable.ic_wifi_off)
        )
        selectByKey()
    }

    /**
     * Without forceReload the current successful list is decorated again (for example after a new
     * user location) with no network call; any non-success state yields an empty list and so the
     * no-location error.
     */
    fun refresh(forceReload: Boolean) {
        viewModelScope.launch {
            if (!forceReload) {
                val items = withContext(Dispatchers.IO) {
                    ArrayList((locationsState.value as? SuccessState)?.locations.orEmpty()).also { populateLocationItems(this@LocationsViewModel, it) }
                }
                postLocations(items)
            } else {
                // The loading flag is cleared only after loadLocations returns; an exception
                // thrown from the fetch would leave it set.
                isLoading.setValue(true)
                loadLocations(this@LocationsViewModel)
                isLoading.setValue(false)
            }
        }
    }
}
