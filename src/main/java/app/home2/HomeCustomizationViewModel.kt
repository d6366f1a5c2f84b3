package app.home2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import navigation.DismissActionProvider
import app.core.LibraryInfo
import app.localization.FeatureFlagProvider
import app.localization.LocalizedText
import app.storage.SharedPreferenceStorage
import com.selsanex.core.datamodels.HomeCustomizationDataModel

class HomeCustomizationViewModel(
    private val stringsDataSource: LocalizedText,
    private val dismissActionDescriptionProvider: DismissActionProvider,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val libraryInformationProvider: LibraryInfo,
    featureFlagProvider: FeatureFlagProvider
) : ViewModel(), DismissActionProvider by dismissActionDescriptionProvider,
    LocalizedText by stringsDataSource {

    private val headerText: String by lazy { stringsDataSource.getStringOrDebugKey("home_customization_header") }
    private val footerText: String by lazy { stringsDataSource.getStringOrDebugKey("home_customization_footer") }
    private val dismissLabel: String by lazy {
        dismissActionDescription(libraryInformationProvider.dismissAction)
    }
    /**
     * Each flag is read from the provider once, on first access, and then kept for the life of
     * this view model.
     */
    val isEnableUseLists: Boolean by lazy {
        featureFlagProvider.flag(listsFeatureFlag())
    }
    private val isEnabledPlacesATripTab: Boolean by lazy {
        featureFlagProvider.flag(placesTripsFeatureFlag())
    }
    val isEnablePlacesTabB: Boolean by lazy {
        featureFlagProvider.flag(placesTabBFeatureFlag())
    }
    val isCartNonLoggedInEnabled: Boolean by lazy {
        featureFlagProvider.flag(cartAsGuestFeatureFlag())
    }
    private val maxPosition: Int? by lazy {
        libraryInformationProvider.maxPosition?.maxPosition
    }
    val labelText: String by lazy { stringsDataSource.clearAllHomeListsCells() }
    /**
     * Falls back to 0 when the library information has no list status.
     */
    val listStatus: Int by lazy {
        libraryInformationProvider.listStatus?.listStatus ?: 0
    }

    private val _models = MutableLiveData<List<HomeCustomizationDataModel>>()
    val models = _models

    private val _header = MutableLiveData<String>()
    val header = _header

    private val _error = MutableLiveData<String>()
    val error = _error

    var customizations = emptyList<HomeCustomizationDataModel>()

    init {
        val defaultModels by lazy { defaultHomeCustomizationDataModels() }
        val initialModels = defaultModels
        // When this is null, every entry keeps its default visibility and position.
        val sharedPreferences = sharedPreferenceStorage.sharedHomeCustomizationPreferencesFlow
        // Each default entry takes the visibility and position saved for its header, if any.
        for (model in initialModels) {
            // Only the first saved entry with a matching header is used, and entries with no match
            // are left unchanged.
            val savedModel = sharedPreferences?.firstOrNull { it.header == model.header }
            if (savedModel != null) {
                model.isVisible = savedModel.isVisible
                model.position = savedModel.position
            }
        }
        // Ordered by the merged positions, so saved positions decide the order shown.
        _models.setValue(initialModels.sortedBy { it.position })
        // Copies each entry so that edits to customizations leave the entries in models unchanged.
        customizations =
            (models.value ?: emptyList())
                .map {
                    it.copy()
                }
                .toList()
    }

    fun getMaxPosition(): Int? {
        return maxPosition
    }

    /**
     * Renumbers positions from 0 in the current list order, so gaps or duplicates are removed. For
     * example, positions 3, 7, 7 become 0, 1, 2.
     */
    fun updatePositions() {
        customizations.forEachIndexed{index, element ->
            element.position = index
        }
    }
}
