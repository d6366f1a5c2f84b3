/*
 * Shows a search title's availability and its shelf actions in a bottom sheet. onCreateView reads
 * the title and its availability format from the arguments and copies them, together with
 * isReadOnly, into the fragment-scoped ShelfViewModel and the inflated binding. onViewCreated logs
 * the opening, observes the shelf item and shelf status, and starts a shelf refresh. Fields such
 * as isReadOnly must be set before the view is created, and onResult receives resultFlag when the
 * sheet is dismissed.
 */
package app.shelf

import app.barcode.internal.AnalyticsTracker

import app.analytics.AnalyticsEvent
import app.barcode.internal.EventLogger as AnalyticsLogger

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.BibType
import com.selsanex.core.datamodels.SearchBibData

import app.ui.binding2.SearchBibActionsBinding as AvailabilityBottomSheetBinding

import kotlinx.coroutines.launch

import observers.CallbackObserver

import app.storage.SharedPreferenceStorage
import app.base2.AnalyticsViewModel
import app.checkout.AvailabilityFormatListener
import app.shelf.SnackbarCallback as AvailabilitySheetCallback

class AvailabilityBottomSheetFragment : BaseBottomSheetFragment() {

    // Fields, as the screens that open the sheet and its Hilt base set them.
    @JvmField
    var styleHolder: SharedPreferenceStorage? = null
    @JvmField
    var isReadOnly: Boolean = false
    @JvmField
    var dialogCallback: AvailabilityFormatListener? = null
    @JvmField
    var onResult: ((Boolean) -> Unit)? = null
    /** The details button's callback, given the title's id (search results set it); unset, the button does nothing. */
    @JvmField
    var onCancel: ((DialogInterface) -> Unit)? = null
    var bibData: SearchBibData? = null
    var availabilityFormat: BibAvailabilityFormat? = null
    /**
     * Calling setActionsEnabled before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AvailabilityBottomSheetBinding
    /** The analytics view model the opening screen hands in (as listAdapter). */
    @JvmField var listAdapter: AnalyticsViewModel? = null
    /**
     * A read-only view of listAdapter.
     */
    val dependency: AnalyticsViewModel? get() = listAdapter
    var resultFlag: Boolean = false

    /**
     * viewModels() scopes the view model to this fragment, so it survives recreation of the view.
     */
    val viewModel: ShelfViewModel by viewModels()

    // MARK: Overrides
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // On API 33 and above the typed getParcelable is used; below it, the deprecated form with
        // a safe cast, so a parcel of another type gives null instead of a crash. Missing
        // arguments also give null.
        bibData = arguments?.let{
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                return@let it.getParcelable<Parcelable>("bibData") as? SearchBibData
            } else {
                return@let it.getParcelable("bibData", SearchBibData::class.java)
            }
        }
        // Uses the same version split as bibData, under its own key.
        availabilityFormat = arguments?.let{
            // Retrieving data object
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                return@let it.getParcelable<Parcelable>("availabilityData") as? BibAvailabilityFormat
            } else {
                return@let it.getParcelable("availabilityData", BibAvailabilityFormat::class.java)
            }
        }
        // The view model gets the same values the layout binds, which is why isReadOnly must
        // already be set at this point.
        viewModel.bibData = bibData
        viewModel.availabilityFormat = availabilityFormat
        viewModel.isReadOnly = isReadOnly
        // Inflate the layout for this fragment
        binding = AvailabilityBottomSheetBinding.inflate(layoutInflater, container, false).also {
            // Binding the viewModel to the xml views
            it.lifecycleOwner = viewLifecycleOwner
            it.setBibData(bibData)
            it.setAvailabilityFormat(availabilityFormat)
            it.setShowActions(true)
            it.setFragment(this)
            it.setIsReadOnly(isReadOnly)
            // Physical actions are enabled only for PHYSICAL items when the sheet is not
            // read-only. A null availability format fails the comparison and gives false.
            it.setIsPhysicalAvailable(availabilityFormat?.bibType == BibType.PHYSICAL && !isReadOnly)
            it.setViewModel(viewModel)
        }
        AnalyticsTracker.track(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsLogger.logEvent(AnalyticsEvent.ACTION_SHEET_OPENED, requireActivity())
        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        viewModel.shelfItem.observe(viewLifecycleOwner, CallbackObserver(11, AvailabilitySheetCallback(this, 0)))
        viewModel.shelfStatus.observe(viewLifecycleOwner, CallbackObserver(11, AvailabilitySheetCallback(this, 1)))
        // Running in viewModelScope lets the refresh continue past view destruction until the view
        // model is cleared.
        viewModel.viewModelScope.launch(block = ShelfRefreshCoroutine(viewModel))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after super, with resultFlag as it stands at dismissal, which is false unless
        // something set it.
        onResult?.invoke(resultFlag)
    }

    // MARK: Methods
    fun setActionsEnabled(enabled: Boolean) {
        // Both buttons are switched together so neither action can start while the other is turned
        // off.
        binding.primaryActionButton.isEnabled = enabled
        binding.secondaryActionButton.isEnabled = enabled
    }


    // The names the sheet's binding calls: the shelf buttons are turned off while a shelf change
    // runs and back on when the shelf item arrives.
    fun setDismissEnabled(enabled: Boolean) = setActionsEnabled(enabled)

    fun getShelfViewModel(): ShelfViewModel = viewModel

    fun getStyleHolder(): SharedPreferenceStorage? = styleHolder

    fun getDialogCallback(): AvailabilityFormatListener? = dialogCallback

    fun dismissSheet() = dismiss()
}
