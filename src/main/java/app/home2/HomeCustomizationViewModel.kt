package app.home2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Collections
import navigation.DismissActionProvider
import app.core.LibraryInfo
import app.localization.FeatureFlagProvider
import app.localization.LocalizedText
import app.storage.SharedPreferenceStorage
import app.analytics2.ProfileStrings
import app.download.DialogMessage
import app.localization.FeatureFlag
import navigation.NavigationIcon
import com.selsanex.core.datamodels.HomeCustomizationDataModel

class HomeCustomizationViewModel(
    private val stringsDataSource: LocalizedText,
    private val dismissActionDescriptionProvider: DismissActionProvider,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    @JvmField val libraryInformationProvider: LibraryInfo,
    featureFlagProvider: FeatureFlagProvider
) : ViewModel(), DismissActionProvider by dismissActionDescriptionProvider,
    LocalizedText by stringsDataSource {

    @JvmField val headerText = lazy { stringsDataSource.getStringOrDebugKey("home_customization_header") }
    @JvmField val footerText = lazy { stringsDataSource.getStringOrDebugKey("home_customization_footer") }
    private val dismissLabel: String by lazy {
        getDismissActionDescription(NavigationIcon.CLOSE)
    }
    /**
     * Each flag is read from the provider once, on first access, and then kept for the life of
     * this view model.
     */
    val isEnableUseLists: Boolean by lazy {
        featureFlagProvider.isEnabled(FeatureFlag.RATE_SHELVES)
    }
    private val isEnabledPlacesATripTab: Boolean by lazy {
        FeatureEnabledSupplier(featureFlagProvider, this, 0).invoke() as Boolean
    }
    val isEnablePlacesTabB: Boolean by lazy {
        FeatureEnabledSupplier(featureFlagProvider, this, 1).invoke() as Boolean
    }
    val isCartNonLoggedInEnabled: Boolean by lazy {
        FeatureEnabledSupplier(featureFlagProvider, this, 2).invoke() as Boolean
    }
    @get:JvmName("brandColorValue") val maxPosition: Int? by lazy {
        DefaultSectionsSupplier(this, 3).invoke() as Int?
    }
    @JvmField val labelText = lazy { stringsDataSource.getStringOrDebugKey(ProfileStrings.CUSTOMIZE_HOME_SUCCESS_MESSAGE.key) }
    /**
     * The dialog asking whether to leave without saving the changes.
     */
    @JvmField val listStatus = lazy {
        DefaultSectionsSupplier(this, 1).invoke() as DialogMessage
    }

    private val _models = MutableLiveData<List<HomeCustomizationDataModel>>()
    val models = _models

    private val _header = MutableLiveData<String>()
    val header = _header

    private val _error = MutableLiveData<String>()
    val error = _error

    var customizations = emptyList<HomeCustomizationDataModel>()

    /** The shown models under the name the customize screen observes and reads them by. */
    val mutableModels: MutableLiveData<List<HomeCustomizationDataModel>>
        get() = _models

    /** The index of the row the screen focuses after the list is submitted (the row just moved). */
    var position = 0

    /**
     * The section flags and the brand colour under the names the Java suppliers read
     * (DefaultSectionsSupplier builds the default list from them); set before init reads them.
     */
    @JvmField val ratingShelfEnabled: Lazy<Boolean> = lazy { isEnableUseLists }
    @JvmField val onlineResourcesEnabled: Lazy<Boolean> = lazy { isEnabledPlacesATripTab }
    @JvmField val blogPostsEnabled: Lazy<Boolean> = lazy { isEnablePlacesTabB }
    @JvmField val newsEnabled: Lazy<Boolean> = lazy { isCartNonLoggedInEnabled }
    @JvmField val eventsEnabled: Lazy<Boolean> = lazy { DefaultSectionsSupplier(this, 2).invoke() as Boolean }

    init {
        val defaultModels by lazy { DefaultSectionsSupplier(this, 0).invoke() as List<HomeCustomizationDataModel> }
        val initialModels = defaultModels
        // When this is null, every entry keeps its default visibility and position.
        val sharedPreferences = sharedPreferenceStorage.getHomeCustomizationSettings() as List<HomeCustomizationDataModel>?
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

    /**
     * What the confirm button saves and signals: the order being edited, the storage it is
     * written to, and the event sent once it is saved.
     */
    @JvmField val orderedItems: List<HomeCustomizationDataModel> = customizations
    @JvmField val preferenceStorage: SharedPreferenceStorage = sharedPreferenceStorage
    @JvmField val confirmEvent = MutableLiveData<app.core.ConfirmEvent>()

    fun getBrandColor(): Int? = maxPosition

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

    /**
     * Moves the section one place up in the edited order: it swaps, in place, with the entry above,
     * the row to focus becomes its new index, positions are renumbered and the list is shown again
     * in position order. An empty list is left alone; moving the first entry up, or a section whose
     * header matches no entry, fails in the swap.
     */
    fun moveUp(model: HomeCustomizationDataModel) = move(model, -1)

    /** Moves the section one place down, as [moveUp] does upwards; the last entry fails the same way. */
    fun moveDown(model: HomeCustomizationDataModel) = move(model, 1)

    private fun move(model: HomeCustomizationDataModel, step: Int) {
        if (customizations.isEmpty()) {
            return
        }
        val index = customizations.indexOfFirst { it.header == model.header }
        Collections.swap(customizations, index, index + step)
        position = index + step
        updatePositions()
        _models.setValue(customizations.sortedBy { it.position })
    }
}
