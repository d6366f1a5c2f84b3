/*
 * Loads the library's branches and the stored preferred branch codes, and derives the preferred
 * list and the branches still available to pick. The init block and onClose run the same sequence:
 * loadLocations, then updateSelectedBranches, then updateAvailableBranches. Both derivation steps
 * read the branches field, so loading must come first. Choices come in through handleAction or
 * onLocationAction. updateSelection sends the new code list to the server, and only after success
 * stores it in preferences and in selectedBranchCodes. Then it runs the two derivation steps
 * again.
 */
package app.locations2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import app.api.LibraryManager
import app.analytics2.ErrorMessage
import app.analytics2.LocalizableError
import app.analytics2.LocationStrings
import app.localization.LocalizedStrings
import app.localization.LocalizedText
import navigation.DismissActionProvider as DismissActionDescriptionProvider
import app.storage.SharedPreferenceStorage
import app.util.EmptyState
import app.util.ErrorState
import app.util.LibraryInformationProvider
import app.util.LoadingState
import app.util.SuccessState
import com.selsanex.core.datamodels.BranchData
import com.selsanex.core.datamodels.Branding
import com.selsanex.core.datamodels.Outcome
import com.selsanex.ui.viewhelpers.bindingadapters.ViewActionListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class LocationSelectionViewModel @Inject constructor(
    private val stringsDataSource: LocalizedStrings,
    private val libraryManager: LibraryManager,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    dismissActionDescriptionProvider: DismissActionDescriptionProvider,
    @JvmField val libraryInformationProvider: LibraryInformationProvider,
) : ViewModel(), LocalizedText by stringsDataSource,
    DismissActionDescriptionProvider by dismissActionDescriptionProvider,
    ViewActionListener {

    /**
     * The stored branch being edited. An EDIT replaces the code matching this branch, and
     * onAddPreferredLocationClicked clears it.
     */
    var currentBranch: BranchData? = null

    /** The localized strings, under the name the view model's lazy text providers read them by. */
    @JvmField
    val stringsProvider: LocalizedStrings = stringsDataSource

    /**
     * The library's full branch list, filled by loadLocations. It stays empty until the first load
     * finishes.
     */
    private var branches: List<BranchData> = emptyList()

    /**
     * Starts as LoadingState, but init replaces it with EmptyState at once and later sets
     * ErrorState or SuccessState.
     */
    private val _state: MutableLiveData<Any> = MutableLiveData(LoadingState)
    @JvmField
    val state: LiveData<Any> = _state.map { it }

    /**
     * The selected branches in stored code order. Codes with no matching branch are left out.
     */
    private val _locations: MutableLiveData<List<BranchData>> = MutableLiveData()
    val locations: LiveData<List<BranchData>> = _locations

    /**
     * Every loaded branch whose code is not among the selected codes.
     */
    private val _availableBranches: MutableLiveData<List<BranchData>> = MutableLiveData()
    val availableBranches: LiveData<List<BranchData>> = _availableBranches

    private val _error: MutableLiveData<LocalizableError> = MutableLiveData()
    val error: LiveData<LocalizableError> = _error

    val titleText: String by lazy { getStringOrDebugKey(LocationStrings.LOCATION_LIST_TITLE.key) }
    val subtitleText: String by lazy { getStringOrDebugKey(LocationStrings.LOCATION_LIST_SUBTITLE.key) }
    val addressText: String by lazy { getStringOrDebugKey(LocationStrings.LOCATION_LIST_ADDRESS.key) }
    val closedText: String by lazy { getStringOrDebugKey(LocationStrings.LOCATION_LIST_CLOSED.key) }
    val phoneText: String by lazy { getStringOrDebugKey(LocationStrings.LOCATION_LIST_PHONE.key) }

    /**
     * For an empty preferred list this gives the same no-location ErrorState that
     * updateSelectedBranches builds.
     */
    @JvmField
    val transformedLocations = locations.map { locations ->
        if (locations.isNotEmpty()) {
            SuccessState(locations)
        } else {
            ErrorState(
                title = getStringOrDebugKey(LocationStrings.NO_LOCATION_FOUND.key),
                icon = 2131230932,
            )
        }
    }

    // Selected location codes
    private var selectedBranchCodes: List<String> = sharedPreferenceStorage.openSlots ?: emptyList()

    /**
     * True while updateSelection waits for the server's answer.
     */
    private val _loading = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = _loading

    /** The library's branding, for the add button's tint. */
    @JvmField
    val brandingLiveData: LiveData<Branding?> = MutableLiveData(libraryInformationProvider.libraryInformation?.branding)

    /**
     * Each value is a Bundle holding an action and a branch. The fragment passes it on as its
     * result.
     */
    private val _events: MutableLiveData<Any> = MutableLiveData()
    val events: LiveData<Any> = _events

    /** The shown error's text (the description that displayError resolved), for the screen's toast. */
    val errors: LiveData<String> = error.map { it.rawError }

    /** The preferred locations shown, for the row's remove (the last one can't be removed). */
    @JvmField
    var preferredLocations: List<BranchData> = emptyList()

    /** The row's remove confirmation and the message shown when only one location is left. */
    @JvmField
    val removeLocationDialog = lazy(LocationsViewModelProvider(this, 3))
    @JvmField
    val cannotRemoveLocationDialog = lazy(LocationsViewModelProvider(this, 4))

    private val _selectionRequests: MutableLiveData<LocationAction> = MutableLiveData()
    /** Asks the screen to open the branch selection dialog for the given action. */
    val selectionRequests: LiveData<LocationAction> = _selectionRequests

    /**
     * A location action handed back as the fragment result "PREFERRED_LOCATION_ACTION": the
     * LocationAction under "action" and the branch under "location", applied by updateSelection.
     */
    fun onLocationAction(bundle: Bundle) {
        val action = bundle.getSerializable("action") as LocationAction
        val location = bundle.getParcelable<BranchData>("location") as BranchData
        updateSelection(action, location)
    }

    /**
     * A branch chosen in the selection list for the dialog's action: handed on as an event that
     * carries the action under "action" and the branch under "location" (read by onLocationAction).
     * A remove confirmed on the preferred list (ClickHandler 21) is applied here at once.
     */
    fun handleAction(action: LocationAction, location: BranchData) {
        // A DELETE is written at once instead of going back as an event.
        if (action == LocationAction.DELETE) return updateSelection(action, location)
        _events.value = Bundle().apply {
            putSerializable("action", action)
            putParcelable("location", location)
        }
    }

    /** The add button: no stored branch is being edited; the selection dialog opens to add one. */
    fun onAddPreferredLocationClicked() {
        // An EDIT made after this finds no stored code matching a null branch, so it fails with
        // the unknown error.
        currentBranch = null
        _selectionRequests.value = LocationAction.ADD
    }

    /**
     * The launched block runs after construction, so state stays EmptyState until the branches
     * have loaded.
     */
    init {
        _state.value = EmptyState
        viewModelScope.launch {
            loadLocations()
            updateSelectedBranches()
            updateAvailableBranches()
        }
    }

    private fun updateAvailableBranches() = _availableBranches.setValue(
        branches.filter {
            !selectedBranchCodes.contains(it.code)
        }
    )

    private fun updateSelectedBranches() {
        // Example: stored codes ["B","X"] with loaded branches A and B give [B], because "X"
        // matches no branch.
        val selectedLocations = selectedBranchCodes.mapNotNull { openSlotCode ->
            branches.find { it.code == openSlotCode }
        }
        preferredLocations = selectedLocations
        _locations.value = selectedLocations
        val uiState = if (selectedLocations.isEmpty()) {
            ErrorState(
                title = getStringOrDebugKey(LocationStrings.NO_LOCATION_FOUND.key),
                icon = 2131230932,
            )
        } else {
            SuccessState(selectedLocations)
        }
        _state.value = uiState
    }

    private suspend fun loadLocations() {
        val libraryInformation = libraryInformationProvider.libraryInformation
        // With no library information the list is empty, so every derived list is empty too.
        branches = libraryInformation?.branchList ?: emptyList()

        // Any outcome other than Success leaves the branches without new addresses. The selection
        // is still derived from them.
        val locationsResultOutcome = libraryManager.getLocationData()

        if (locationsResultOutcome is Outcome.Success) {
            // Keys the location records by id, dropping records with a null id, so each branch
            // code can look up its address.
            val locationData = locationsResultOutcome.value.mapToData()
                .mapNotNull { location -> location.id?.let { it to location } }
                .toMap()
            // A branch whose code has no matching record gets a null address.
            branches.forEach {
                it.address = it.code
                    ?.let { code -> locationData[code] }
                    ?.address
                    ?.shortLocationAddress()
            }
        }
    }

    /**
     * Deliberately does nothing: going back does not reload.
     */
    override fun onBack() {}

    /**
     * Re-reads the library information and the server's location data, then derives the lists
     * again.
     */
    override fun onClose() {
        _state.value = EmptyState
        viewModelScope.launch {
            loadLocations()
            updateSelectedBranches()
            updateAvailableBranches()
        }
    }

    fun updateSelection(
        action: LocationAction,
        location: BranchData,
    ) {
        val locationCode = location.code
        // A branch with a null code yields null here, so the change is reported as an unknown
        // error.
        val updatedSelection = locationCode?.let {
            sharedPreferenceStorage.openSlots?.toMutableList()
                ?: mutableListOf()
        }?.let { locationCodes ->
            val updateSucceeded = when (action) {
                // Appends the code to the end of the stored list.
                LocationAction.ADD -> locationCodes.add(locationCode!!)
                LocationAction.EDIT -> {
                    // Example: stored ["A","B"], current branch "B", chosen "C" gives ["A","C"].
                    // With no match the index is -1 and the edit fails.
                    locationCodes.indexOfFirst { locationCode ->
                        locationCode == currentBranch?.code
                    }.let { index ->
                        val successfulReplacement = (index >= 0).also { validIndex ->
                            if (validIndex) {
                                locationCodes[index] = locationCode!!
                            }
                        }
                        successfulReplacement
                    }
                }
                // Removes only the first equal code. It returns false when the code is absent,
                // which turns into an error.
                LocationAction.DELETE -> locationCodes.remove(locationCode!!)
            }
            return@let if (updateSucceeded) locationCodes else null
        }
        // A failed change never reaches the server, and the shown lists stay as they were.
        if (updatedSelection == null) {
            _error.value = LocalizableError(ErrorMessage.UNKNOWN_ERROR.key).displayError(this)
            return
        }
        _loading.value = true
        viewModelScope.launch {
            val outcome = libraryManager.updatePreferredLocationIdentifiers(updatedSelection)
            // Preferences and selectedBranchCodes change only on success, so a failed update
            // leaves the old selection in place.
            if (outcome is Outcome.Success) {
                libraryInformationProvider.refreshLibraryInformation()
                sharedPreferenceStorage.openSlots = updatedSelection
                selectedBranchCodes = updatedSelection
            } else if (outcome is Outcome.Error) {
                _error.value = (outcome.value as LocalizableError)
                    .displayError(this@LocationSelectionViewModel)
            }
            // Runs on every outcome, so the lists are derived again even after an error.
            updateSelectedBranches()
            updateAvailableBranches()
            _loading.value = false
        }
    }
}
