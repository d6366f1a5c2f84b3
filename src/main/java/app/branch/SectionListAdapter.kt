/*
 * Builds the branch section list adapter by handing FilterAdapterBase a map from each row class to
 * the binder that draws it. The companion also turns a section's information entries into link
 * rows.
 */
package app.branch

import adapters.FilterAdapterBase
import android.content.Context
import app.support2.hasText
import app.ui.binding.DefaultBinding
import app.ui.binding.ItemTypeBinder
import com.selsanex.core.datamodels.BranchSections
import com.selsanex.core.datamodels.InformationItem
import ui.holders.HomeSectionAdapterDelegate

/**
 * A null titleKey reaches the events binder as an empty string.
 */
class SectionListAdapter(
    private val repository: BranchViewModel,
    val context: Context,
    titleKey: String?,
    deactivatingState: DeactivatingState,
    clickListener: (Any) -> Unit,
) :
    FilterAdapterBase(
        buildBinders(repository, deactivatingState, titleKey.orEmpty(), clickListener)
    ) {
    var position = 0

    companion object {

        /**
         * Makes one OtherInformationItems per entry, in the same order. Each row keeps the entry's
         * title and url, and hasUrl is set from whether that url has text. Empty section data
         * gives an empty list.
         */
        internal fun toLinkItems(sections: BranchSections): ArrayList<OtherInformationItems> {

            return ArrayList<OtherInformationItems>().apply {


                sections.apply {
                    (sectionData as List<InformationItem>).forEach {
                        add(
                            OtherInformationItems(
                                title = it.title,
                                url = it.url,
                                hasUrl = it.url.hasText()
                            )
                        )
                    }
                }
            }
        }

        /**
         * The map is keyed by class, so each row class has exactly one binder.
         * OtherInformationItems and ContactItems pass the tapped item to clickListener. EventsItem
         * rows go to HomeSectionAdapterDelegate with the view model, the deactivating state and
         * the title key.
         */
        private fun buildBinders(
            repository: BranchViewModel,
            deactivatingState: DeactivatingState,
            titleKey: String,
            clickListener: (Any) -> Unit
        ) =
            mutableMapOf(
                Header::class.java to ItemTypeBinder(10, Header::class.java),
                DefaultBinding::class.java to ItemTypeBinder(),
                PlanVisitItems::class.java to
                        ItemTypeBinder(7, PlanVisitItems::class.java),
                TodayHoursItems::class.java to ItemTypeBinder(11, TodayHoursItems::class.java),
                HoursItems::class.java to ItemTypeBinder(6, HoursItems::class.java),
                NoteItems::class.java to ItemTypeBinder(8, NoteItems::class.java),
                ClosureItems::class.java to ItemTypeBinder(4, ClosureItems::class.java),
                OtherInformationItems::class.java to ItemTypeBinder(
                    OtherInformationItems::class.java,
                    { item -> clickListener(item) },
                    9
                ),
                ContactItems::class.java to ItemTypeBinder(
                    ContactItems::class.java,
                    { item -> clickListener(item) },
                    5
                ),
                EventsItem::class.java to HomeSectionAdapterDelegate(
                    repository,
                    deactivatingState, titleKey = titleKey
                )
            )
    }
}
