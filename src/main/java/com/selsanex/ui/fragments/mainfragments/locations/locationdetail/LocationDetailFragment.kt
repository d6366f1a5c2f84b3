/*
 * Shows one library location as a single scrolling list built from its sections. The location
 * comes either from the navigation arguments, when its sections are built and posted at once, or
 * by id through loadByKey, when it is bound and its sections built once the loaded value arrives.
 * Each posted section list reaches updateSections, which flattens it into header, row and
 * separator items and hands them to a new BranchSectionsAdapter. That pass records where the
 * contact section starts, and later events are inserted at that position. The binding field is set
 * in onCreateView and must exist before onViewCreated or updateSections use it.
 */
package com.selsanex.ui.fragments.mainfragments.locations.locationdetail

import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.BranchClosure
import com.selsanex.core.datamodels.BranchContact
import com.selsanex.core.datamodels.BranchSections
import com.selsanex.core.datamodels.BranchStatus
import com.selsanex.core.datamodels.Hours
import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.Name
import com.selsanex.core.datamodels.SectionType
import com.google.android.material.appbar.AppBarLayout
import common.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import databinding.LocationDetailBinding
import app.localization.FeatureFlag
import formatting.displayName
import items.ArrayUtils
import app.analytics2.BranchLabel
import locationdetail.BranchSectionsAdapter
import app.branch.ClosureItems
import app.branch.ContactItems
import app.branch.Header
import app.branch.EventsItem
import com.selsanex.core.datamodels.DashboardData
import app.branch.HoursItems
import app.branch.LocationDetailFragmentArgs
import locationdetail.LocationNameItem
import app.branch.LocationResultCallback
import app.locations.LocationsViewModel
import app.branch.NoteItems
import app.branch.TodayHoursItems
import app.branch.BranchViewModel
import app.analytics.EventSource
import app.analytics.ScreenEvent
import app.analytics.TraceAction
import app.analytics.AnalyticsTracker as TraceLogger
import app.analytics.ViewName
import utils.AccessibilityUtils
import app.support2.BranchMapper
import app.support2.StringCaseUtils
import views.requestFocusDelayed
import views.setOnClickAction
import java.util.Locale

/**
 * A fragment to display information for a specific library location.
 */
@AndroidEntryPoint
class LocationDetailFragment : Hilt_LocationDetailFragment() {

    /**
     * viewModels() gives this fragment its own instance, while the two activityViewModels() fields
     * share the activity's instances with other screens.
     */
    val locationsViewModel: LocationsViewModel by viewModels()
    private val sharedViewModel: BranchViewModel by activityViewModels()


    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val navArgs: LocationDetailFragmentArgs by navArgs()
    /**
     * Registered as field initializers because the Activity Result API requires registration
     * before the fragment is created; both result callbacks ignore the result.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LocationDetailBinding
    /**
     * Null until the arguments supply a location or a loaded one arrives; onResume reads it for
     * the analytics id and the visit callback passes it on.
     */
    private var locationData: LocationData? = null

    // True when the custom location URL feature is on and the passed location has a custom URL.
    private fun isFavorite() = if (sharedViewModel.isFeatureEnabled(FeatureFlag.CUSTOM_LOCATION_URL))
        StringCaseUtils.hasText(navArgs.locationData?.customUrl) else false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logs the render trace start on every view creation, including when the view is rebuilt
        // after returning from the back stack.
        TraceLogger.log(
            locationsViewModel.traceManager,
            ViewName.LOCATION_DETAIL,
            ScreenEvent.LOCATION_DETAIL_RENDER,
            TraceAction.START,
            EventSource.NATIVE
        )

        // The nested let only copies the passed location into the field.
        navArgs.locationData?.let { it.let { loc -> locationData = loc } }
        // The passed location's sections come from the shared view model's section builder.
        locationData?.let { locationsViewModel.postSections(sharedViewModel.buildSections(it)) }
        // If both a location and an id are passed, both paths run, and the loaded location later
        // replaces the passed one through selectedLocationState.
        navArgs.locationId?.let { locationId ->
            locationsViewModel.loadByKey(locationId)
        }

        // The local val shadows the field, and also() stores it in the field for onViewCreated and
        // updateSections.
        val binding = LocationDetailBinding.inflate(layoutInflater, container, false).apply {
            // Needs a lifecycle owner so LiveData used in the layout updates the views.
            lifecycleOwner = viewLifecycleOwner
            detailViewModel = locationsViewModel
            viewModel = sharedViewModel
            // Evaluated once at inflation, so a later change to the feature flag does not update
            // the layout.
            isFavorite = (this@LocationDetailFragment.isFavorite())
            locationData?.let { location = it }
        }.also { this.binding = it }
        return binding.root
    }

    /**
     * Runs on every resume; for a location opened by id, the id is null until the load has
     * finished.
     */
    override fun onResume() {
        super.onResume()
        // Track page view
        analyticsViewModel.trackPageView(
            screenName = AnalyticsScreenName.LOCATION_DETAILS,
            locationId = locationData?.id
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The custom URL layout has its own toolbar and button; the button rebuilds the list from
        // the last posted sections and does nothing if none have been posted yet.
        with(binding.customUrlLink) {
            this.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            viewLocationDetailButton.setOnClickAction {
                locationsViewModel.branchSections.value?.let { sections ->
                    updateSections(sections)
                    scrollToTop()
                }
            }
        }

        // Every non-null selection from the shared model overrides the bound location, whichever
        // path supplied it.
        sharedViewModel.selectedLocation.observe(viewLifecycleOwner) { selectedBranch ->
            selectedBranch?.let { binding.location = it }
        }

        sharedViewModel.preferences.observe(viewLifecycleOwner) { preferences ->
        }

        // Each emission builds a new adapter, so the whole list is replaced, and any events
        // inserted earlier are dropped.
        locationsViewModel.branchSections.observe(viewLifecycleOwner) { sections ->
            updateSections(sections)
        }

        // The location's events, loaded with its sections, go in just before its contact section.
        sharedViewModel.events.observe(viewLifecycleOwner, EventObserver { data: Any? ->
            val events = data as DashboardData
            (binding.sectionsLayout.progress.adapter as? BranchSectionsAdapter)?.let { adapter ->
                adapter.submitList(adapter.currentList.toMutableList().apply {
                    // The header, events row and separator take three consecutive slots, so the
                    // contact header moves down by three (for example from 11 to 14). A value that
                    // is not DashboardData throws here, and with no adapter set nothing is
                    // inserted.
                    add(adapter.contactStartPosition, Header(events.subsection.orEmpty()))
                    add(adapter.contactStartPosition + 1, EventsItem(events))
                    add(adapter.contactStartPosition + 2, ArrayUtils)
                })
            }
        })

        // A location opened by id (loadByKey) is shown once it has loaded: bound, and its sections
        // built as for a passed location.
        locationsViewModel.selectedLocationState.observe(viewLifecycleOwner) { loaded ->
            loaded?.let {
                // Kept for analytics and the visit navigation, and bound before its sections are
                // posted.
                locationData = it
                binding.location = it
                locationsViewModel.postSections(sharedViewModel.buildSections(it))
            }
        }

        // Scroll requests from the view model are single events, so a rotation does not replay
        // them.
        locationsViewModel.scrollEvent.observe(viewLifecycleOwner, EventObserver {
            scrollToTop()
        })

        // Starting value before any offset is reported; the listener only stores an offset when it
        // differs from the last one.
        val initialOffset = -1
        var previousOffset = initialOffset

        // Add offset listener to AppBarLayout
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset != previousOffset) {
                previousOffset = verticalOffset
            }
        })
    }

    private fun scrollToTop() {
        // Hands 50 ms to requestFocusDelayed on the root view; both the button and scrollEvent
        // scroll through here.
        binding.root.requestFocusDelayed(50L)
    }

    /**
     * Builds the name, hours, closures, contact, facilities and features blocks in that order.
     * Only the first section of each type is used, and a separator follows every block but the
     * last, even when that block's section is missing.
     */
    private fun updateSections(sections: List<BranchSections>) {
        val context = requireContext()
        val adapter =
            BranchSectionsAdapter(
                viewModel = locationsViewModel, context =
                context, navArgs.locationData?.id, LocationResultCallback(this), {
                    // The location is stored in the activity-scoped model first, so it is already
                    // there when navigation to the visit screen happens.
                    sharedViewModel.updateLocation(locationData)
                    findNavController().navigate(LocationDetailFragmentDirections.actionLocationDetailListToVisitDetail())
                }
            )

        binding.sectionsLayout.run {
            progress.adapter = adapter
            ArrayList<Any>().apply {
                sections.find { it.type == SectionType.NAME }?.let { section ->
                    val title = locationsViewModel.getStringOrDebugKey(BranchLabel.BRANCH_PLAN_VISIT.key)
                    // The name section's data must be a Name, or the cast throws.
                    val name = section.sectionData as Name
                    val availability = name.availabilityStatus.displayName(context, locationsViewModel)
                    // listOfNotNull drops missing parts, and the preference text is included only
                    // for a preferred location. A non-preferred location with no distance label
                    // gets a description built from the title, name and availability only.
                    add(
                        LocationNameItem(
                            title,
                            name.name,
                            availability,
                            name.preferenceDisplayText,
                            name.isPreferred,
                            name.distanceDisplayText,
                            name.distanceAccessibilityLabel,
                            AccessibilityUtils.toContentDescription(
                                listOfNotNull(
                                    title,
                                    name.name,
                                    availability.toString(),
                                    name.preferenceDisplayText.takeIf { name.isPreferred },
                                    name.distanceAccessibilityLabel
                                )
                            )
                        )
                    )
                }
                add(ArrayUtils)

                sections.find { it.type == SectionType.HOURS }?.let { section ->
                    add(Header(section.title))

                    // Set when today's row has a special hour; it moves every other day's date
                    // margin to x4.
                    var includeElevation = false
                    val databaseHourNote = locationsViewModel.getStringOrDebugKey(BranchLabel.BRANCH_ALERT.key)
                    // Only the first hour with a note produces an alert item.
                    val hourNote = (section.sectionData as List<Hours>).find { it.hourNote != null }?.let { hour ->
                        hour.hourNote?.let { hourNote ->
                            NoteItems(
                                alertTitle = databaseHourNote,
                                hourNote = hourNote
                            )
                        }
                    }
                    hourNote?.let { item ->
                        add(item)
                    }

                    (section.sectionData as List<Hours>).find { it.isToday }?.let { item ->
                        TodayHoursItems(
                            title = StringCaseUtils.capitalize(
                                item.title,
                                locationsViewModel.localeProvider.locale ?: Locale.getDefault()
                            ),
                            value = item.value,
                            specialHour = item.specialHourTime?.name,
                            specialHourTimeValue = item.specialHourTime?.let { specialHourTime ->
                                BranchMapper.formatSpecialHours(
                                    specialHourTime,
                                    locationsViewModel.localeProvider.locale ?: Locale.getDefault()
                                )
                            },
                            margin = if (item.specialHourTime?.name != null) R.dimen.x4 else R.dimen.x5
                        )
                    }?.let {
                        // A special hour on today's row also adds a separator before the remaining
                        // days.
                        add(it)
                        if (it.specialHour != null) {
                            add(ArrayUtils)
                            includeElevation = true
                        }
                    }

                    // Rows skip today and any entry with a blank title. Index counts over the full
                    // list, so valueMargin is x4 only for the entry at the last position. In a
                    // seven-entry list whose index 6 is today, no row gets x4.
                    val specialHourNotes = section.sectionData as List<Hours>
                    specialHourNotes.mapIndexedNotNull { index, item ->
                        if (!item.isToday
                            && StringCaseUtils.hasText(item.title)
                        )
                            HoursItems(
                                title = StringCaseUtils.capitalize(
                                    item.title,
                                    locationsViewModel.localeProvider.locale ?: Locale.getDefault()
                                ),
                                value = item.value,
                                dateMargin = if (includeElevation) R.dimen.x4 else R.dimen.x5,
                                valueMargin = if (index == specialHourNotes.size - 1) R.dimen.x4 else R.dimen.x5,
                            )
                        else null
                    }.let { items ->
                        addAll(items)
                    }
                }
                add(ArrayUtils)

                sections.find { it.type == SectionType.CLOSURES }?.let { section ->
                    add(Header(section.title))
                    (section.sectionData as List<BranchClosure>).map { item ->
                        val value = if (item.status.first == BranchStatus.CLOSED) StringCaseUtils.capitalize(
                            locationsViewModel.getStringOrDebugKey(BranchLabel.BRANCH_CLOSED.key),
                            locationsViewModel.localeProvider.locale ?: Locale.getDefault()
                        ) else item.status.second
                        ClosureItems(
                            StringCaseUtils.capitalize(
                                item.title,
                                locationsViewModel.localeProvider.locale ?: Locale.getDefault()
                            ),
                            item.date,
                            item.status.first,
                            value
                        )
                    }.let { items ->
                        addAll(items)
                    }
                }
                add(ArrayUtils)
                // Records the list size at this point, which is where the contact header lands and
                // where events are later inserted. With a name item, a separator, an hours header
                // with three rows, a separator, a closures header with two rows and a separator,
                // this is 11.
                adapter.contactStartPosition = size

                sections.find { it.type == SectionType.CONTACT }?.let { section ->
                    add(Header(section.title))

                    (section.sectionData as List<BranchContact>).map { item ->
                        ContactItems(
                            title = item.title,
                            value = item.value,
                            linkUrl = item.linkUrl,

                            )
                    }.let { items ->
                        addAll(items)
                    }
                }
                add(ArrayUtils)

                sections.find { it.type == SectionType.FACILITIES }?.let { section ->
                    add(Header(section.title))
                    // The adapter's toLinkItems turns a facilities or features section into rows.
                    addAll(BranchSectionsAdapter.toLinkItems(section))
                }
                add(ArrayUtils)

                sections.find { it.type == SectionType.FEATURES }?.let { section ->
                    add(Header(section.title))
                    addAll(BranchSectionsAdapter.toLinkItems(section))
                }
                // toList() hands the adapter a read-only copy of the built list.
                adapter.submitList(toList())
            }
        }
    }
}
