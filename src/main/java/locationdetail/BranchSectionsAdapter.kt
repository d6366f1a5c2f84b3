package locationdetail

import adapters.FilterAdapterBase
import android.content.Context
import app.branch.ClosureItems
import app.branch.ContactItems
import app.branch.EventsItem
import app.branch.Header
import app.branch.HoursItems
import app.branch.LocationResultCallback
import app.branch.NoteItems
import app.branch.OtherInformationItems
import app.branch.TodayHoursItems
import app.barcode.internal.ActionDispatcher
import app.barcode.internal.IntentHelper
import app.locations.LocationsViewModel
import app.support2.hasText
import app.ui.binding.DefaultBinding
import app.ui.binding.ItemTypeBinder
import app.ui.list.ItemClickListener
import com.selsanex.core.datamodels.BranchSections
import com.selsanex.core.datamodels.InformationItem
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment
import com.selsanex.ui.viewhelpers.NavigationFlow
import ui.holders.HomeSectionAdapterDelegate

/**
 * The location detail screen's list: one binder per row class (name, hours, note, closures,
 * contacts, the location's events, facility and feature links, headers and separators). A tap on the name row runs
 * [onPlanVisit]; a tap on a contact or a link opens its address (tel:, mailto:, geo: or web). The location's id and the screen's location result callback are kept for the rows.
 */
class BranchSectionsAdapter(
    val viewModel: LocationsViewModel,
    val context: Context,
    val locationId: String?,
    val resultCallback: LocationResultCallback,
    onPlanVisit: () -> Unit,
) : FilterAdapterBase(buildBinders(context, onPlanVisit, viewModel, locationId, resultCallback.fragment)) {

    /** The list position where the contact section begins. */
    var contactStartPosition = 0

    companion object {

        /** One link row per entry of a facilities or features section, in source order. */
        fun toLinkItems(section: BranchSections): ArrayList<OtherInformationItems> =
            ArrayList<OtherInformationItems>().apply {
                (section.sectionData as List<InformationItem>).forEach {
                    add(OtherInformationItems(it.title, it.url, it.url.hasText()))
                }
            }

        private fun buildBinders(
            context: Context,
            onPlanVisit: () -> Unit,
            viewModel: LocationsViewModel,
            locationId: String?,
            fragment: LocationDetailFragment,
        ) =
            mutableMapOf(
                Header::class.java to ItemTypeBinder(10, Header::class.java),
                DefaultBinding::class.java to ItemTypeBinder(),
                LocationNameItem::class.java to
                        ItemTypeBinder(LocationNameItem::class.java, ItemClickListener { onPlanVisit() }, 7),
                TodayHoursItems::class.java to ItemTypeBinder(11, TodayHoursItems::class.java),
                HoursItems::class.java to ItemTypeBinder(6, HoursItems::class.java),
                NoteItems::class.java to ItemTypeBinder(8, NoteItems::class.java),
                ClosureItems::class.java to ItemTypeBinder(4, ClosureItems::class.java),
                OtherInformationItems::class.java to ItemTypeBinder(
                    OtherInformationItems::class.java,
                    ItemClickListener { item -> (item as OtherInformationItems).takeIf { it.isLink }?.let { IntentHelper.openUrl(context, it.url) } },
                    9
                ),
                ContactItems::class.java to ItemTypeBinder(
                    ContactItems::class.java,
                    ItemClickListener { item -> (item as ContactItems).url?.let { IntentHelper.openUrl(context, it) } },
                    5
                ),
                // The location's events: a "view all" over their cards, which opens the location's
                // events page.
                EventsItem::class.java to HomeSectionAdapterDelegate(viewModel, { flow: Any?, title: Any?, arguments: Any? ->
                    ActionDispatcher.navigate(fragment, IntentHelper.userFlowDirections(flow as NavigationFlow, title as String, Presenter.LOCATIONS_DETAIL, arguments as Arguments?))
                }, locationId),
            )
    }
}
