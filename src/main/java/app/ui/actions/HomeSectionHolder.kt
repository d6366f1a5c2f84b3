/*
 * Binds every row type of the home screen in a single view holder. Each constructor pairs a host
 * (a HomeFragment, or for one card a HomeSectionAdapterDelegate) with a generated binding and
 * fixes a viewType number. bind switches on that number, casts the item, binding and host to the
 * types that constructor paired, fills text and accessibility descriptions, and attaches click
 * handlers that carry the item and host. Most nested lists keep their adapter in a field on
 * HomeFragment, so the first bind creates the adapter and later binds submit new lists to it. An
 * item that does not match the constructor's pairing fails with ClassCastException inside bind.
 */
package app.ui.actions

import app.home.DashboardSectionAdapter
import app.ui.actions.home.CallbackDispatcher
import app.ui.actions.home.CallbackRouter
import app.ui.actions.screen.ActionHandler
import app.ui.actions.home.ClickHandler
import app.ui.actions.home.DispatchClickListener
import app.ui.actions.home.FragmentAction as FilterButtonAction
import app.ui.actions.home.ShelfRowAction
import app.home.MultiTypeSectionAdapter
import app.home.SingleTextAdapter
import bibbindings.BibBinding
import binders.ItemBinder
import app.ui.binding2.EmptyStateBinding
import cardbindings.EventCardBinding
import ui.holders.HomeSectionAdapterDelegate
import extensions.setBottomMargin
import extensions.setMargins
import extensions.setOnClickAction
import extensions.setTextWithDescription
import extensions.toVisibility
import formatting.format
import formatting.getEventContentDescription
import formatting.getEventStatus
import formatting.getStaffSubtitle
import app.support2.hasText
import formatting.toAccessibilityText
import imageloading.ImageLoadListener
import app.home.HoursFormatter
import promptbindings.ActionFactory
import promptbindings.SearchPromptBinding
import rowbindings.ItemBinding
import rowbindings.LazyViewModel
import sectionbindings.CrashlyticsFileStore
import utils.dp
import utils.getCoverUrl
import utils.getFormatIcon
import utils.isTablet
import utils.loadCover
import utils.measureTextBlockHeight
import utils.measureTotalHeight
import utils.parseColor
import utils.prepare
import utils.setupFilterButton
import app.analytics2.HomeStringKey
import app.analytics2.CommonLabel
import app.analytics2.EventLabel
import com.selsanex.core.datamodels.BibsData
import com.selsanex.core.datamodels.DashboardData
import com.selsanex.core.datamodels.DashboardSearchAction
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.DashboardSectionType
import com.selsanex.core.datamodels.EventStatus
import com.selsanex.core.datamodels.EventsData
import com.selsanex.core.datamodels.ShelfRowItem
import com.selsanex.core.datamodels.StaffListData
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.viewhelpers.FrameLayoutButton
import com.selsanex.ui.viewhelpers.LinearLayoutButton
import com.selsanex.ui.viewhelpers.bindingadapters.GlideTarget
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import android.graphics.Bitmap
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * Implements ItemBinder<Any?>, so callers pass untyped items and the holder recovers the real type
 * from viewType; all three fields are assigned once, in whichever constructor runs.
 */
class HomeSectionHolder : RecyclerView.ViewHolder, ItemBinder<Any?> {
    /**
     * Chooses the branch in bind; the eleven constructors each set a distinct value from 0 to 10,
     * and 10 is handled by the else branch.
     */
    @JvmField
    val viewType: Int
    /**
     * Typed Any because one constructor stores a HomeSectionAdapterDelegate and all others a
     * HomeFragment; each bind branch casts it back to the type its constructor stored.
     */
    @JvmField
    val host: Any
    /**
     * Holds the binding passed to the constructor; bind casts it back and reads its view fields,
     * sometimes under different view types than their names suggest.
     */
    @JvmField
    val binding: Any

    companion object {
        /** Read by the rating callbacks (DeferredRatingAction) as the class's stability flag: 0, stable. */
        const val `$stable` = 0
        const val DEFAULT_VIEW_TYPE = 0
        const val INITIAL_VIEW_TYPE = 0
    }

    // Constructor: EventsData / FrameLayoutButton
    constructor(HomeSectionAdapterDelegate2: HomeSectionAdapterDelegate, resource: EventCardBinding) : super(resource.root as FrameLayoutButton) {
        // The only holder hosted by a HomeSectionAdapterDelegate, so its bind branch reads strings
        // from the delegate's viewModel and colours from itemView.context instead of a fragment;
        // the root cast throws if the card's root is not a FrameLayoutButton.
        this.viewType = 10; this.host = HomeSectionAdapterDelegate2; this.binding = resource
    }

    // Constructor: EventsData / FrameLayoutButton
    constructor(HomeFragment2: HomeFragment, resource: EventCardBinding) : super(resource.root as FrameLayoutButton) {
        // Same binding type as the overload above, but hosted by the fragment; bind case 4 uses
        // requireContext and homeViewModel, so the fragment must be attached when binding.
        this.viewType = 4; this.host = HomeFragment2; this.binding = resource
    }

    // Constructor: ShelfRowItem / FrameLayoutButton
    constructor(HomeFragment2: HomeFragment, resource: EventCardBinding, experimental: Byte) : super(resource.root as FrameLayoutButton) {
        // The Byte argument is not used and only tells this overload apart from the previous one;
        // viewType 8 makes bind read this card's views as a shelf row with a rating bar, cover
        // icon and action label.
        this.viewType = 8; this.host = HomeFragment2; this.binding = resource
    }

    // Constructor: DashboardData / LinearLayout
    constructor(HomeFragment2: HomeFragment, container: LazyViewModel) : super(container.root as LinearLayout) {
        // Bound by case 0: a subtitle, a horizontal list of bibs and a view-all button.
        this.viewType = 0; this.host = HomeFragment2; this.binding = container
    }

    // Constructor: BibsData / LinearLayoutButton
    constructor(HomeFragment2: HomeFragment, bibBinding: BibBinding) : super(bibBinding.root as LinearLayoutButton) {
        // Bound by case 1: a single bib card with title, metadata, format icon and cover.
        this.viewType = 1; this.host = HomeFragment2; this.binding = bibBinding
    }

    // Constructor: DashboardData / LinearLayout
    constructor(HomeFragment2: HomeFragment, container: HoursFormatter) : super(container.root as LinearLayout) {
        // Bound by case 2: a header plus a vertical list of text items.
        this.viewType = 2; this.host = HomeFragment2; this.binding = container
    }

    // Constructor: DashboardData / LinearLayout
    constructor(HomeFragment2: HomeFragment, container: HoursFormatter, experimental: Byte) : super(container.root as LinearLayout) {
        // The Byte argument only separates this overload from the previous one; case 3 uses the
        // same binding's headerView as an event filter button instead of a plain header.
        this.viewType = 3; this.host = HomeFragment2; this.binding = container
    }

    // Constructor: DashboardSection / LinearLayout
    constructor(HomeFragment2: HomeFragment, binding: CrashlyticsFileStore) : super(binding.root as LinearLayout) {
        // Bound by case 5, the general section layout that shows either a list or an empty-state
        // panel.
        this.viewType = 5; this.host = HomeFragment2; this.binding = binding
    }

    // Constructor: DashboardData / RelativeLayout
    constructor(HomeFragment2: HomeFragment, binding: SearchPromptBinding) : super(binding.root as RelativeLayout) {
        // Bound by case 6, which only sets the search button's text and click action.
        this.viewType = 6; this.host = HomeFragment2; this.binding = binding
    }

    // Constructor: DashboardData / LinearLayout
    constructor(HomeFragment2: HomeFragment, container: LazyViewModel, experimental: Byte) : super(container.root as LinearLayout) {
        // The Byte argument only separates this overload from the case 0 one; case 7 reads the
        // binding's fields as a rating-shelf list, a disclaimer card and a rate button.
        this.viewType = 7; this.host = HomeFragment2; this.binding = container
    }

    // Constructor: StaffListData / FrameLayoutButton
    constructor(HomeFragment2: HomeFragment, itemBinding: ItemBinding) : super(itemBinding.root as FrameLayoutButton) {
        // Bound by case 9, a staff row with name, subtitle and photo.
        this.viewType = 9; this.host = HomeFragment2; this.binding = itemBinding
    }

    /**
     * Each branch writes every view it owns on each call, since a recycled holder keeps the
     * previous item's state for anything left untouched.
     */
    override fun bind(homeAction: Any?) {
        when (viewType) {
            0 -> {
                val section = homeAction as DashboardData
                val HomeFragment2 = host as HomeFragment
                val viewModel = HomeFragment2.homeViewModel
                // A null or blank subsection yields null, which hides the subtitle and drops the
                // view-all accessibility texts below; otherwise the subsection is passed as a key
                // to getStringOrDebugKey.
                val any: String? = section.subsection?.takeIf { it.hasText() }?.let { viewModel.getStringOrDebugKey(it) }
                val z2 = any != null
                val container = binding as LazyViewModel
                val t = container.subTitle as TextView
                t.visibility = toVisibility(z2)

                // A hidden subtitle also loses its margins, so it leaves no gap above the list.
                if (!z2) {
                    t.setMargins(0, 0, 0, 0)
                }
                else {
                    val remem = HomeFragment2.homeViewModel
                    // The accessibility label is a format string whose "format" placeholder
                    // receives the subtitle text.
                    t.setTextWithDescription(any, if (any != null) format(remem, HomeStringKey.HOME_FORMAT_TITLE_ACCESSIBILITY_LABEL.key, mapOf("format" to any)) else null)
                }

                // An empty list leaves the recycler with whatever adapter and items it already
                // had.
                if (section.list.isNotEmpty()) {
                    (section.list as? List<BibsData>)?.let { list ->
                        val recycler = container.list as RecyclerView
                        // Keeps up to ten off-screen item views attached so scrolling back along
                        // the row does not rebind them.
                        recycler.setItemViewCacheSize(10)
                        // Once the recycler has an adapter, new data goes through the fragment's
                        // adapter2 field rather than recycler.adapter, so that field must point at
                        // this recycler's adapter.
                        if (recycler.adapter != null) {
                            HomeFragment2.adapter2?.submitList(list)
                        } else {
                            recycler.layoutManager = LinearLayoutManager(HomeFragment2.context, LinearLayoutManager.HORIZONTAL, false)
                            HomeFragment2.adapter2 = MultiTypeSectionAdapter(list, HomeFragment2, 0)
                            // Turning off the item animator stops submitted list changes from
                            // animating inside the horizontal row.
                            recycler.itemAnimator = null
                            recycler.adapter = HomeFragment2.adapter2
                        }
                    }
                }

                val viewAllButton = container.viewAllButton as LinearLayoutButton
                prepare(viewAllButton)
                viewAllButton.visibility = toVisibility(section.hasMore)
                // The click handler receives the fragment and this section, so a tap acts on the
                // data from the latest bind.
                viewAllButton.setOnClickAction(ClickHandler(HomeFragment2, section, 1))
                val buttonViewModel = HomeFragment2.homeViewModel
                // Stays null when there is no subtitle, so the button has no spoken description in
                // that case.
                viewAllButton.contentDescription = if (any != null) format(buttonViewModel, HomeStringKey.VIEW_ALL_NEW_CONTENT_ACTION_ACCESSIBILITY_LABEL.key, mapOf("format" to any)) else null

                val viewAllText = container.viewAllText as TextView
                viewAllText.visibility = toVisibility(section.hasMore)
                // When there is nothing more to show, the hidden label gives up its margins as
                // well.
                if (!section.hasMore) viewAllText.setMargins(0, 0, 0, 0)
                val viewAllLabel = HomeFragment2.homeViewModel.getStringOrDebugKey(CommonLabel.VIEW_ALL.key)
                val textViewModel = HomeFragment2.homeViewModel
                viewAllText.setTextWithDescription(viewAllLabel,
                    if (any != null) format(textViewModel, HomeStringKey.VIEW_ALL_NEW_CONTENT_ACTION_ACCESSIBILITY_LABEL.key, mapOf("format" to any)) else null)
            }
            1 -> {
                val data: BibsData = homeAction as BibsData
                val bibBinding: BibBinding = binding as BibBinding
                val bibLayout = bibBinding.bibLayout as LinearLayoutButton
                val fragment = host as HomeFragment

                // The handler captures this holder, the bib and the fragment, so a click can act
                // on both the row and the screen.
                bibLayout.setOnClickAction(ActionHandler(this, data, fragment, 0))

                val jacketTitle = bibBinding.jacketTitle as TextView
                val jacketMetadata = bibBinding.jacketMetadata as TextView
                val bibTypeIcon = bibBinding.bibTypeIcon as ImageView

                jacketTitle.setTextWithDescription(data.briefInfo?.title, null)

                // Author or publicationDate
                var metadata: String? = ""
                // Authors are appended in order with no separator between them, e.g. ["Smith"]
                // gives "Smith"; a null or empty author list leaves metadata as "" so the
                // publication date is shown instead.
                val authors = data.briefInfo?.authors
                if (authors != null) {
                    for (author in authors) {
                        metadata += author
                    }
                }
                if (metadata.isNullOrEmpty()) {
                    metadata = data.briefInfo?.publicationDate
                }
                jacketMetadata.setTextWithDescription(metadata, null)

                val bibFormat = data.bibFormat
                // A null bibFormat changes nothing on the icon, so it keeps the visibility and
                // drawable it had from earlier binds.
                if (bibFormat != null) {
                    bibTypeIcon.visibility = View.VISIBLE
                    val context = fragment.context
                    // The fragment's context is null when it is detached, and in that case the
                    // icon drawable is not set.
                    if (context != null) {
                        bibTypeIcon.setImageDrawable(AppCompatResources.getDrawable(context, getFormatIcon(bibFormat)))
                    }
                }

                // Without a cover URL the image is hidden (8 is View.GONE) and the no-cover
                // placeholder shown (0 is View.VISIBLE).
                if (!getCoverUrl(data).hasText()) {
                    (bibBinding.coverImageView as ImageView).visibility = 8
                    (bibBinding.noCoverLayout as RelativeLayout).visibility = 0
                }
                else {
                    // Both callbacks are created with mode 0 and this bib binding; requireContext
                    // throws if the fragment is not attached.
                    loadCover(data, fragment.requireContext(), CallbackRouter(0, bibBinding), CallbackDispatcher(0, bibBinding))
                }
            }
            2 -> {
                val homeSectionView = homeAction as DashboardData
                // The header appears only when the section has items, and an empty section leaves
                // the recycler untouched.
                val hasSections = homeSectionView.list.isNotEmpty()
                val container = binding as HoursFormatter
                (container.headerView as View).visibility = toVisibility(hasSections)
                if (hasSections) {
                    (homeSectionView.list as? List<Any>)?.let { list ->
                        val aRecyclerView1 = container.recyclerView as RecyclerView
                        val stt = host as HomeFragment
                        if (aRecyclerView1.adapter != null) {
                            stt.adapter6?.submitList(list)
                        } else {
                            aRecyclerView1.layoutManager = LinearLayoutManager(stt.context, LinearLayoutManager.VERTICAL, false)
                            // The new adapter is stored on the fragment as adapter6 so later binds
                            // of this row can call submitList on it.
                            val customLinksAdapter = SingleTextAdapter(list)
                            stt.adapter6 = customLinksAdapter
                            customLinksAdapter.notifyDataSetChanged()
                            aRecyclerView1.adapter = stt.adapter6
                        }
                    }
                }
            }
            3 -> {
                val section2: DashboardData = homeAction as DashboardData
                val container = binding as HoursFormatter
                val eventFilterButton1 = container.headerView as MaterialButton
                // A null filter count is passed to the filter button as 0.
                val s1 = section2.filterCount ?: 0
                val filterLabel = EventLabel.EVENTS_FILTER_BUTTON_LABEL.key
                val homeFragment = host as HomeFragment
                val getStringOrDebugKey = homeFragment.homeViewModel

                // The brand colour comes from the current value of blogPostsSection; when that
                // value or its primaryBrandColor is null, null is passed on.
                val color = homeFragment.homeViewModel.blogPostsSection.value
                val d7 = color?.primaryBrandColor?.let { parseColor(it) }

                // FilterButtonAction is the FragmentAction type imported under another name; it
                // receives the fragment and this holder.
                setupFilterButton(eventFilterButton1, s1, CommonLabel.FILTER.key, filterLabel, getStringOrDebugKey, d7, FilterButtonAction(homeFragment, this, 1))

                if (section2.list.isNotEmpty()) {
                    (section2.list as? List<Any>)?.let { list ->
                        val aRecyclerView1 = container.recyclerView as RecyclerView
                        if (aRecyclerView1.adapter != null) {
                            homeFragment.adapter4?.submitList(list)
                        } else {
                            aRecyclerView1.layoutManager = LinearLayoutManager(homeFragment.context, LinearLayoutManager.HORIZONTAL, false)
                            // Created with mode 1, unlike the mode 0 adapter used by the bib list
                            // in case 0.
                            homeFragment.adapter4 = MultiTypeSectionAdapter(list, homeFragment, 1)
                            aRecyclerView1.itemAnimator = null
                            aRecyclerView1.adapter = homeFragment.adapter4
                        }
                    }
                }
            }
            4 -> {
                val data2: EventsData = homeAction as EventsData
                val eventsBinding = binding as EventCardBinding
                val lp = (eventsBinding.contentLayout as ConstraintLayout).layoutParams
                val stt = host as HomeFragment

                val context = stt.requireContext()
                val titleView = eventsBinding.eventTitleTextView as TextView
                val subTitleView = eventsBinding.eventSubTitleTextView as TextView
                val fullDateView = eventsBinding.eventFullDateTextView as TextView

                // The card's content height is set from measureTotalHeight of the title, subtitle
                // and full-date views, not left to wrap_content.
                lp.height = measureTotalHeight(context, titleView, subTitleView, fullDateView)
                titleView.setTextWithDescription(data2.title, null)
                subTitleView.setTextWithDescription(data2.branchName, null)
                (eventsBinding.eventDayTextView as TextView).setTextWithDescription(data2.day, null)
                (eventsBinding.eventMonthTextView as TextView).setTextWithDescription(data2.month, null)
                fullDateView.setTextWithDescription(data2.eventDuration, null)

                val statusView = eventsBinding.eventStatusView as TextView
                // The status badge shows when the event is featured or cancelled; null flags count
                // as false, so e.g. isFeatured null and isCancelled true still shows it.
                statusView.visibility =
                    (if (data2.isFeatured == true || data2.isCancelled == true) 0 else 8)
                // The background must be a GradientDrawable or this cast throws; the 3.0f radius
                // is in pixels, since cornerRadius takes pixels.
                val drawable = statusView.background as GradientDrawable
                drawable.cornerRadius = 3.0f
                statusView.background = drawable
                // getEventStatus decides the badge text and colours; any other status leaves the
                // badge text and colours from a previous bind.
                when (getEventStatus(data2)) {
                    EventStatus.CANCELLED -> {
                        statusView.setTextWithDescription(stt.homeViewModel.getStringOrDebugKey(HomeStringKey.CANCELLED_TITLE.key), null)
                        statusView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(stt.requireContext(), 2131099716))
                        statusView.setTextColor(ContextCompat.getColor(stt.requireContext(), 2131099704))
                    }
                    EventStatus.FEATURED -> {
                        statusView.setTextWithDescription(stt.homeViewModel.getStringOrDebugKey(HomeStringKey.FEATURED_TITLE.key), null)
                        statusView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(stt.requireContext(), 2131099702))
                        statusView.setTextColor(ContextCompat.getColor(stt.requireContext(), 2131099713))
                    }
                    else -> {}
                }

                val eventButton = eventsBinding.eventButton as FrameLayoutButton
                // Clicks carry this holder, the event and the fragment; the content description is
                // built from the event through the view model.
                eventButton.setOnClickAction(ActionHandler(this, data2, stt, 1))
                eventButton.contentDescription = getEventContentDescription(data2, stt.homeViewModel)
            }
            5 -> {
                // Generic section row: title, view-all controls, then either the item list or an
                // empty-state panel.
                val val6: DashboardSection = homeAction as DashboardSection

                val dashboardKey = binding as CrashlyticsFileStore
                // The placeholder layout is always hidden when a section is bound.
                val bindingA_3 = dashboardKey.placeholder as ActionFactory
                (bindingA_3.root as LinearLayout).visibility = View.GONE
                val sectionTitleNotEmpty = val6.title.hasText()
                val bindingF = dashboardKey.titleTextView as TextView // Title

                bindingF.visibility = toVisibility(sectionTitleNotEmpty)
                var emptySubtitle = ""
                val HomeFragment2 = host as HomeFragment

                // Set section title and accessibilityText
                if (sectionTitleNotEmpty) {
                    // Custom-link sections get an extra top margin read from a dimension resource;
                    // the cast assumes the title sits in a LinearLayout.
                    if (val6.type == DashboardSectionType.CUSTOM_LINKS) {
                        val layoutParams = bindingF.layoutParams
                        (layoutParams as LinearLayout.LayoutParams).topMargin = HomeFragment2.resources.getDimension(2131165458).toInt()
                    }

                    // The title is used as a string key; a null title becomes the key "".
                    val sectionTitle = HomeFragment2.homeViewModel.getStringOrDebugKey(val6.title ?: "")
                    val viewModel = HomeFragment2.homeViewModel
                    // Only these four section types get a spoken label; for every other type the
                    // description is null.
                    val labelKey = when (val6.type) {
                        DashboardSectionType.BIBS -> HomeStringKey.NEW_AT_LIBRARY
                        DashboardSectionType.EVENTS -> HomeStringKey.HOME_EVENT_TITLE_ACCESSIBILITY_LABEL
                        DashboardSectionType.FOR_LATER_SHELF -> HomeStringKey.HOME_FOR_LATER_SHELF_ACCESSIBILITY_LABEL
                        DashboardSectionType.STAFF_LIST -> HomeStringKey.HOME_STAFF_LIST_ACCESSIBILITY_LABEL
                        else -> null
                    }
                    bindingF.setTextWithDescription(sectionTitle, if (labelKey != null) viewModel.getStringOrDebugKey(labelKey.key) else null)
                } else {
                    // An untitled section keeps its hidden title from taking space by zeroing its
                    // margins.
                    bindingF.setMargins(0, 0, 0, 0)
                }

                // Configure view-all button and its accessibilityDescription
                val any = dashboardKey.viewAllButton as LinearLayoutButton // 'View all' button
                any.visibility = toVisibility(val6.hasMore)
                // The handler gets the section itself, so the view-all tap knows which section it
                // belongs to.
                any.setOnClickAction(ClickHandler(val6, 3, HomeFragment2))
                // Button and label share the same view-model accessibility label for this section.
                any.contentDescription = HomeFragment2.homeViewModel.getAccessibilityLabel(val6)

                val any2 = dashboardKey.viewAllText as TextView
                any2.visibility = toVisibility(val6.hasMore)
                if (!val6.hasMore) {
                    any2.setMargins(0, 0, 0, 0)
                }
                any2.setTextWithDescription(HomeFragment2.homeViewModel.getStringOrDebugKey(CommonLabel.VIEW_ALL.key), HomeFragment2.homeViewModel.getAccessibilityLabel(val6))

                // Setup recycler or empty-view-message
                val bindingC = dashboardKey.recyclerView as RecyclerView // Recycler
                // Resetting the recycler to visible and the empty panel to gone first means a
                // recycled row does not keep the other state.
                bindingC.visibility = View.VISIBLE
                val bindingA3 = dashboardKey.emptyState as EmptyStateBinding
                bindingA3.emptySectionLayout.visibility = View.GONE
                val list = val6.list
                val emptyView = bindingA3.emptySectionLayout
                if (list.isNotEmpty()) {
                    // Show recycler
                    val type = val6.type
                    // Unlike the other list rows, this builds a new layout manager and
                    // DashboardSectionAdapter on every bind and stores it in the fragment's
                    // adapter3.
                    bindingC.layoutManager = LinearLayoutManager(HomeFragment2.context, LinearLayoutManager.VERTICAL, false)
                    HomeFragment2.adapter3 = DashboardSectionAdapter(list, type, HomeFragment2)
                    bindingC.itemAnimator = null
                    bindingC.adapter = HomeFragment2.adapter3
                    // With items present, the empty panel's margins are zeroed even though it
                    // stays gone.
                    emptyView.setMargins(0, 0, 0, 0)
                }
                else {
                    bindingC.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                    // The empty panel's bottom margin is set from a dimension resource, read in
                    // pixels.
                    val marginTop = emptyView.resources.getDimensionPixelSize(2131165458)
                    emptyView.setBottomMargin(marginTop)

                    val title = bindingA3.emptyMessageTitle // Title
                    // The empty-state title is also a key; a missing emptyStateData gives the key
                    // "".
                    title.setTextWithDescription(HomeFragment2.homeViewModel.getStringOrDebugKey(val6.emptyStateData?.title ?: ""), null)

                    // The icon above the empty message depends on the section type, with one
                    // shared icon for every type not listed.
                    val iconRes = when (val6.type) {
                        DashboardSectionType.EVENTS -> 2131230868
                        DashboardSectionType.FOR_LATER_SHELF -> 2131230865
                        else -> 2131230908
                    }
                    title.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(title.context, iconRes), null, null)

                    val subtitle = bindingA3.emptyMessageSubtitle // Subtitle
                    val subtitleViewModel = HomeFragment2.homeViewModel
                    val subTitleText = val6.emptyStateData?.subTitle
                    // emptySubtitle stays "" unless the section provides a subtitle, so a missing
                    // one looks up the key "".
                    if (subTitleText != null) {
                        emptySubtitle = subTitleText
                    }
                    subtitle.setTextWithDescription(subtitleViewModel.getStringOrDebugKey(emptySubtitle), null)

                    // Clear filters is only shown for events
                    val clearFiltersVisibility = toVisibility(val6.type == DashboardSectionType.EVENTS)
                    val button = bindingA3.clearFiltersButton
                    button.visibility = clearFiltersVisibility
                    prepare(button)
                    button.setTextWithDescription(HomeFragment2.homeViewModel.getStringOrDebugKey(HomeStringKey.CLEAR_FILTERS.key), null)
                    // The handler gets the section binding, fragment and holder so a clear-filters
                    // tap can act on this row.
                    button.setOnClickAction(ActionHandler(dashboardKey, HomeFragment2, this@HomeSectionHolder))
                }
            }
            6 -> {
                val service: DashboardData = homeAction as DashboardData
                // Only the first list entry is used, and only if it is a DashboardSearchAction;
                // otherwise the button is left as it was.
                val config = service.list.firstOrNull() as? DashboardSearchAction
                if (config != null) {
                    val searchButton = (binding as SearchPromptBinding).searchButton as MaterialButton
                    searchButton.setTextWithDescription(config.promptTitle, null)
                    val fragment = host as HomeFragment
                    searchButton.setOnClickAction(ClickHandler(fragment, config, 4))
                }
            }
            7 -> {
                val service: DashboardData = homeAction as DashboardData
                // An empty list returns at once, so the subtitle, disclaimer card and rate button
                // keep their previous state.
                if (!service.list.isNotEmpty()) return

                val any2 = (binding as LazyViewModel)
                val HomeFragment2 = host as HomeFragment
                (service.list as? List<Any>)?.let { list ->
                    (any2.viewAllButton as RecyclerView).setItemViewCacheSize(30)
                    val ViewHome = (any2.viewAllButton as RecyclerView)
                    if (ViewHome.adapter != null) {
                        HomeFragment2.adapter8?.submitList(list)
                    }
                    else {
                        ViewHome.layoutManager = LinearLayoutManager(HomeFragment2.context, LinearLayoutManager.HORIZONTAL, false)
                        // Mode 4 of MultiTypeSectionAdapter; the adapter is kept on the fragment
                        // as adapter8 for later submitList calls.
                        val newSite = MultiTypeSectionAdapter(list, HomeFragment2, 4)
                        HomeFragment2.adapter8 = newSite
                        newSite.notifyDataSetChanged()
                        ViewHome.itemAnimator = null
                        ViewHome.adapter = HomeFragment2.adapter8
                    }
                }
                val DetailView = any2.subTitle as TextView
                // The subtitle shows the current value of customLinksSection, which may be null.
                DetailView.text = HomeFragment2.homeViewModel.customLinksSection.value

                val item = HomeFragment2.homeViewModel.ratingShelfSection.value
                // The binding's viewAllText field is a Button here, and its spoken description
                // comes from ratingShelfSection.
                val ratingShelfButton = (any2.viewAllText as Button).apply { contentDescription = item }

                val closeBannerName = HomeFragment2.sharedPreferenceStorage
                // The disclaimer is hidden only if the current user id is in the stored
                // hidden-users list; a null list counts as not hidden.
                val disclaimerHidden: Boolean = closeBannerName.hiddenDisclaimerForUsersList?.contains(closeBannerName.currentUserId) ?: false

                val enjoyShelfDisclaimer: CardView = (any2.list as CardView)
                // 8 and 0 are View.GONE and View.VISIBLE, applied to the card stored in the
                // binding's list field.
                enjoyShelfDisclaimer.visibility = if (disclaimerHidden) 8 else 0

                // The listener gets the fragment and this binding, so a tap can act on the
                // disclaimer card and list.
                ratingShelfButton.setOnClickListener(
                    DispatchClickListener(HomeFragment2, 0, any2)
                )
            }
            // Shelf row: the event card's views are reused as title label, author label, rating
            // bar, format icon and an action label.
            8 -> {
                val data3 : ShelfRowItem = homeAction as ShelfRowItem
                val eventsBinding = binding as EventCardBinding
                val lp = (eventsBinding.contentLayout as ConstraintLayout).layoutParams
                val stt = host as HomeFragment
                val context = stt.requireContext()
                val titleLabel = eventsBinding.eventFullDateTextView as TextView
                val descriptionLabel = eventsBinding.eventDayTextView as TextView

                // Card height is the measured text height plus padding, doubled on tablets
                var textHeight = 0.0
                // Example: text blocks of 40 and 30 px with a 16 px padding dimension give 86 px
                // on a phone and 102 px on a tablet.
                for (view in listOf(titleLabel, descriptionLabel)) {
                    textHeight += measureTextBlockHeight(view).toDouble()
                }
                lp.height = (textHeight + if (isTablet(context)) context.resources.getDimensionPixelSize(2131165450) * 2
                    else context.resources.getDimensionPixelSize(2131165450)).toInt()

                titleLabel.setTextWithDescription(data3.shelfItem.title, null)
                // A missing author string is shown as the literal "No Author".
                descriptionLabel.setTextWithDescription(data3.shelfItem.authorString ?: "No Author", null)

                val color = stt.homeViewModel.blogPostsSection.value
                val d7 = color?.primaryBrandColor?.let { parseColor(it) }

                // The parsed colour is turned into a string and parsed back as an Int; a null
                // colour prints as "null", which gives null and selects the default tint below.
                val brandColor = d7.toString().toIntOrNull()
                val ratingBar = eventsBinding.eventTitleTextView as AppCompatRatingBar

                // Handle cases where d7 is null or invalid
                brandColor?.let { validColor ->
                    ratingBar.currentDrawable?.let { ratingDrawable ->
                        ratingDrawable.setTint(if (data3.shelfItem.rating > 0.0f) validColor else ContextCompat.getColor(context, 2131099703))
                    }
                } ?: run {
                    // Runs when no brand colour could be read; a null current drawable is skipped.
                    val ratingDrawable = ratingBar.currentDrawable
                    ratingDrawable?.setTint(ContextCompat.getColor(context, 2131099703)) // Default tint if color is invalid
                }

                // A null user rating shows as 0 stars.
                ratingBar.rating = data3.userRating?.let { it -> it.toFloat()
                } ?: 0f

                // The binding's eventStatusView field holds another binding whose root is a
                // TextView with the bibsSection text.
                val actionFactoryA = eventsBinding.eventStatusView as ActionFactory
                (actionFactoryA.root as TextView).text = stt.homeViewModel.bibsSection.value

                val bibData = data3.bibData
                // A missing bibData or cover URL shows the format icon instead of loading a cover.
                if (!(bibData?.let { getCoverUrl(it) }).hasText()) {
                    val formatIcon = eventsBinding.eventMonthTextView as ImageView
                    formatIcon.visibility = View.VISIBLE
                    val bibFormat = data3.bibData?.bibFormat
                    if (bibFormat != null) {
                        formatIcon.setImageDrawable(AppCompatResources.getDrawable(stt.requireContext(), getFormatIcon(bibFormat)))
                    }
                }
                else {
                    val coverData = data3.bibData
                    if (coverData != null) {
                        // Loads with mode 1 of CallbackRouter; the other callback receives the
                        // card binding, shelf item and fragment.
                        loadCover(coverData, stt.requireContext(), CallbackRouter(1, eventsBinding), ShelfRowAction(eventsBinding, data3, stt))
                    }
                }
                (actionFactoryA.root as TextView).setOnClickAction(ClickHandler(this@HomeSectionHolder, 5, data3))

                val shelfButton = eventsBinding.eventButton as FrameLayoutButton
                shelfButton.contentDescription = data3.shelfItem.title
                // The card's spoken description is the shelf title, and its click is routed with
                // the item and fragment.
                shelfButton.setOnClickAction(CaseFunction(2, data3, stt))
            }
            9 -> {
                val data1 : StaffListData = homeAction as StaffListData
                val itemBinding: ItemBinding = binding as ItemBinding
                (itemBinding.nameTextView as TextView).text = data1.name ?: "No Name Available"

                val HomeFragment2 = host as HomeFragment
                val subtitleText = getStaffSubtitle(data1, HomeFragment2.homeViewModel.staffLabels.value)
                (itemBinding.subtitleTextView as TextView).text = subtitleText

                // On tablets the name's minimum height grows with font scale plus 10 dp, e.g. 40
                // px at scale 1.5 gives 60 px plus dp(10).
                if (isTablet(HomeFragment2.context)) {
                    val nameView = itemBinding.nameTextView as TextView
                    val minHeight = nameView.minHeight.toFloat()
                    // A detached fragment has no context, so the scale falls back to 1.0.
                    val fontScale = HomeFragment2.context?.resources?.configuration?.fontScale ?: 1.0f
                    nameView.minHeight = (fontScale * minHeight).toInt() + dp(10)
                }

                val imageUrl = data1.imageUrl
                // A recycled row first drops the photo it showed for another staff member, so the
                // content kept below without an image URL is empty.
                itemBinding.iconView.setImageDrawable(null)
                // Glide decodes the URL as a Bitmap, caches the transformed result on disk,
                // reports failures to the listener and hands the bitmap to the target wrapping the
                // staff callback.
                if (imageUrl != null) {
                    val context = HomeFragment2.requireContext()
                    val imageCallback = StaffImageCallback(itemBinding, 0)
                    val errorCallback = ImageErrorCallback(0)
                    val target = GlideTarget(2, imageCallback)
                    val listener = ImageLoadListener(0, errorCallback)
                    Glide.with(context).asBitmap()
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .listener(listener as RequestListener<Bitmap>)
                        .into(target)
                }

                val value = HomeFragment2.homeViewModel.staffLabels.value
                val itemButton = itemBinding.itemButton as FrameLayoutButton
                // The spoken text joins the name and the subtitle, using the staffLabels value
                // read at this point.
                itemButton.contentDescription = toAccessibilityText(listOf(data1.name, getStaffSubtitle(data1, value)))
                // The handler gets the staff item, this holder and the fragment.
                itemButton.setOnClickAction(ActionHandler(data1, this@HomeSectionHolder, HomeFragment2, 3))
            }
            else -> {
                // Reached for viewType 10 and for any number without its own case; the host must
                // then be a HomeSectionAdapterDelegate or the cast below throws.
                val data2: EventsData = homeAction as EventsData
                val eventsBinding = binding as EventCardBinding
                val lp = (eventsBinding.contentLayout as ConstraintLayout).layoutParams
                // With no fragment here, the context and colour lookups go through itemView.
                val context = itemView.context
                val titleView = eventsBinding.eventTitleTextView as TextView
                val subTitleView = eventsBinding.eventSubTitleTextView as TextView
                val fullDateView = eventsBinding.eventFullDateTextView as TextView

                lp.height = measureTotalHeight(context, titleView, subTitleView, fullDateView)
                titleView.setTextWithDescription(data2.title, null)
                subTitleView.setTextWithDescription(data2.branchName, null)
                (eventsBinding.eventDayTextView as TextView).setTextWithDescription(data2.day, null)
                (eventsBinding.eventMonthTextView as TextView).setTextWithDescription(data2.month, null)
                fullDateView.setTextWithDescription(data2.eventDuration, null)

                val statusView = eventsBinding.eventStatusView as TextView
                statusView.visibility =
                    (if (data2.isFeatured == true || data2.isCancelled == true) 0 else 8)
                val drawable = statusView.background as GradientDrawable
                drawable.cornerRadius = 3.0f
                statusView.background = drawable
                // Status strings come from the delegate's viewModel instead of a fragment's
                // homeViewModel.
                val delegate = host as HomeSectionAdapterDelegate
                when (getEventStatus(data2)) {
                    EventStatus.CANCELLED -> {
                        statusView.setTextWithDescription(
                            delegate.viewModel.getStringOrDebugKey(HomeStringKey.CANCELLED_TITLE.key), null)
                        statusView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, 2131099716))
                        statusView.setTextColor(ContextCompat.getColor(itemView.context, 2131099704))
                    }
                    EventStatus.FEATURED -> {
                        statusView.setTextWithDescription(
                            delegate.viewModel.getStringOrDebugKey(HomeStringKey.FEATURED_TITLE.key), null)
                        statusView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, 2131099702))
                        statusView.setTextColor(ContextCompat.getColor(itemView.context, 2131099713))
                    }
                    else -> {}
                }

                val eventButton = eventsBinding.eventButton as FrameLayoutButton
                // Clicks go through ClickHandler with the delegate, mode 11 and the event, unlike
                // the fragment-hosted card in case 4.
                eventButton.setOnClickAction(ClickHandler(delegate, 11, data2))
                eventButton.contentDescription = getEventContentDescription(data2, delegate.viewModel)
            }
        }
    }
}
