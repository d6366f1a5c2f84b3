/*
 * Runs the home screen: it inflates the view binding, wires the header buttons, the
 * borrowing-status tiles, pull-to-refresh and the fragment-result listeners, and hands every
 * navigation to ActionDispatcher with directions tagged Presenter.HOME. Screen data comes from a
 * DashboardViewModel and an AnalyticsViewModel obtained with activityViewModels, so both are
 * scoped to the activity and outlive a recreated view. LiveData observers are bound to
 * viewLifecycleOwner and are dropped with the view. The binding is cleared in onDestroyView, and
 * most view work goes through binding?, so calls made after that skip their view steps. The
 * tooltip walk-through in the companion object hides the rest of the home content from
 * accessibility services through setHomeContentVisibility while it runs.
 */
package com.selsanex.ui.fragments.mainfragments.home

import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.E_2
import app.ui.binding2.ResultsBinding
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.DashboardSearchAction
import com.selsanex.core.datamodels.TooltipUseCase
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom
import com.selsanex.ui.viewhelpers.NavigationFlow
import com.selsanex.ui.viewhelpers.bindingadapters.loadImageFromUrl
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import common.TooltipSequence
import common.addTooltips
import common.scrollView
import common.show
import app.ui.actions.HomeFragmentAction
import app.ui.actions.HomeFragmentCallback
import app.ui.actions.DashboardViewModel
import app.ui.actions.screen.HiltFragmentBase
import app.ui.actions.home.ClickHandler
import app.ui.actions.home.FragmentAction
import homescreen.HomeContract
import app.navigation2.ToSearchView as SearchNavAction
import app.ui.actions.WebContentNavAction
import javax.inject.Inject
import app.analytics2.BorrowingHeader
import app.analytics2.LibrarySelectLabel
import media.ImageUrls
import app.storage.SharedPreferenceStorage
import app.core.SingleEventObserver as EventObserver
import app.tooltip.TooltipItem as TooltipStep
import app.download.RatingSheetFragment as TooltipHelper
import app.barcode.internal.ActionDispatcher
import app.barcode.internal.IntentHelper
import uiutils.ScreenUtils
import uiutils.TooltipFactory
import app.view.util.forEachView
import app.view.util.postDelayed as setDebounce
import app.view.util.setOnClickAction
import app.ui.actions.CardType
import com.selsanex.core.datamodels.webcontent.WebContent

class HomeFragment : HiltFragmentBase(0), HomeContract {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment never holds the view tree
     * longer than the view's own lifecycle.
     */
    @JvmField var binding: ResultsBinding? = null

    @Inject
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage
    val homeViewModel: DashboardViewModel by activityViewModels()
    val sharedViewModel: AnalyticsViewModel by activityViewModels()

    lateinit var adapter1: E_2<Any?>
    lateinit var adapter2: E_2<Any?>
    lateinit var adapter3: E_2<Any?>
    lateinit var adapter4: E_2<Any?>
    lateinit var adapter5: E_2<Any?>
    lateinit var adapter6: E_2<Any?>
    lateinit var adapter7: E_2<Any?>
    lateinit var adapter8: E_2<Any?>
    @JvmField var tooltipHelper: TooltipHelper? = null
    @JvmField var currentState = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView sets binding back to null, so each new view inflates a fresh binding.
        // attachToParent is false because the fragment manager attaches the returned root. The
        // view lifecycle owner lets data-binding expressions follow the view model's LiveData only
        // while the view exists.
        return (binding ?: ResultsBinding.inflate(
            layoutInflater, container, false
        ).apply {
            viewModel = homeViewModel
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // On every pause the four cached analytics entries on the shared view model are reset to
        // null.
        sharedViewModel.analyticsCache.apply {
            firstEntry = null
            secondEntry = null
            thirdEntry = null
            fourthEntry = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to home from a screen on top of it records another
        // page view.
        sharedViewModel.trackPageView(AnalyticsScreenName.HOME, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.homeViewLib?.run {
            // With search enabled, the member logo URL is built from the configured base URL and
            // the member's iconLogo. A null member passes a null logo to getMemberLogoUrl. The two
            // lambdas hand the load outcome to ClickHandler and FragmentAction.
            if (homeViewModel.isSearchEnabled()) {
                val context = requireContext()
                val member = homeViewModel.getUserLibraryMember()
                loadImageFromUrl(
                    context,
                    ImageUrls.getMemberLogoUrl(
                        homeViewModel.configuration.getBaseUrl(),
                        member?.iconLogo
                    ),
                    { ClickHandler(this@HomeFragment, this, 0).invoke(it) },
                    { FragmentAction(this@HomeFragment, this, 0).invoke() }
                )
            } else {
                logoImageView.setDebounce(50L)
                // Without search, a fixed disabled-picker image replaces the remote logo.
                logoImageView.setImageResource(R.drawable.ic_library_picker_disabled)
            }
        }

        // Each listener is registered on this fragment's own fragment manager under its request
        // key. A boolean in the bundle decides whether the view model reacts, so a result carrying
        // false does nothing.
        setFragmentResultListener("personalizedTitle") { requestKey, bundle ->
            if (bundle.getBoolean("personalizedTitle")) homeViewModel.refreshPersonalizedTitle()
        }

        setFragmentResultListener("messageReadList") { requestKey, bundle ->
            if (bundle.getBoolean("isRead")) homeViewModel.onReadStatusChanged()
        }

        setFragmentResultListener("rateCommentList") { requestKey, bundle ->
        }

        setFragmentResultListener("LIBRARY_MESSAGES_LIST") { requestKey, bundle ->
        }

        setFragmentResultListener("LIBRARY_CARD") { requestKey, bundle ->
        }

        setFragmentResultListener("BARCODE_CHECKOUT") { requestKey, bundle ->
        }

        setFragmentResultListener("CHECKOUT_SUCCESS") { requestKey, bundle ->
        }

        setFragmentResultListener("RFID_CHECKOUT") { requestKey, bundle ->
        }

        setFragmentResultListener("EVENTS_FILTER") { requestKey, bundle ->
        }

        setFragmentResultListener("RATING") { requestKey, bundle ->
        }

        setFragmentResultListener("RATING_COMMENT") { requestKey, bundle ->
        }

        // A library switch reports true under the same key, and the home data is then reloaded
        // with reloadHome(false, true).
        setFragmentResultListener("memberLibrarySwitched") { requestKey, bundle ->
            if (bundle.getBoolean("memberLibrarySwitched")) homeViewModel.reloadHome(false, true)
        }

        // The customize home screen posts this when it closes; the sections are rebuilt in the
        // saved order and visibility.
        setFragmentResultListener("CUSTOMIZE_HOME_SCREEN") { requestKey, bundle ->
            homeViewModel.refreshDashboard(false, true)
        }

        // Stack the items full width, or keep them side by side in a single row
        binding?.flexBoxLayout?.let {
            // Every child must carry FlexboxLayout.LayoutParams, or the cast throws. In landscape
            // with NOWRAP, all children share the same shrink factor of 25 and have grow set to 0,
            // so any overflow is taken from each child in proportion to its base size, and no
            // child grows into spare space.
            for (child in it.children) {
                val params: FlexboxLayout.LayoutParams =
                    child.layoutParams as FlexboxLayout.LayoutParams
                if (ScreenUtils.isPortrait(context)) {
                    params.flexShrink = 100F
                    binding?.flexBoxLayout?.setFlexWrap(FlexWrap.WRAP)
                } else {
                    params.flexShrink = 25F
                    params.flexGrow = 0F
                    binding?.flexBoxLayout?.setFlexWrap(FlexWrap.NOWRAP)
                }
            }
        }

        binding?.homeViewLib?.apply {
            // Each header button sends its click to HomeFragmentCallback with its own index, 5 to
            // 8.
            libraryMessageImageButton.setOnClickAction { HomeFragmentCallback(this@HomeFragment, 5).invoke(it) }
            libraryCardImageButton.setOnClickAction { HomeFragmentCallback(this@HomeFragment, 6).invoke(it) }
            settingsImageButton.setOnClickAction { HomeFragmentCallback(this@HomeFragment, 7).invoke(it) }
            checkoutImageButton.setOnClickAction { HomeFragmentCallback(this@HomeFragment, 8).invoke(it) }
            // The logo and its text are clickable only when search is enabled, the same condition
            // that chose the remote logo above.
            if (homeViewModel.isSearchEnabled()) {
                logoImageView.setOnClickAction { HomeFragmentCallback(this@HomeFragment, 9).invoke(it) }
                logoTextView.setOnClickAction { HomeFragmentCallback(this@HomeFragment, 10).invoke(it) }
            }
        }

        binding?.run {
            // Each status tile opens the borrowing flow that matches it, and navigateToBorrowing
            // picks the app bar title for that flow.
            overdueLayout.setOnClickAction { navigateToBorrowing(NavigationFlow.BORROWING_OVERDUE) }
            dueSoonLayout.setOnClickAction { navigateToBorrowing(NavigationFlow.BORROWING_DUE_SOON) }
            readyLayout.setOnClickAction { navigateToBorrowing(NavigationFlow.BORROWING_READY) }
            feeOwedLayout.setOnClickAction { navigateToBorrowing(NavigationFlow.BORROWING_FEE_OWED) }
        }

        // Every observer is tied to viewLifecycleOwner, so a recreated view registers its
        // observers again without keeping the old ones alive. Indices 0 to 4 tell
        // HomeFragmentCallback which stream the value came from.
        sharedViewModel.network.observe(viewLifecycleOwner, EventObserver(HomeFragmentCallback(this, 0)))
        homeViewModel.bannerVisibility.observe(viewLifecycleOwner, Observer { })
        homeViewModel.waitingForLibraryMessage.observe(viewLifecycleOwner) { HomeFragmentCallback(this, 2).invoke(it) }
        homeViewModel.announcementsAdapter.observe(viewLifecycleOwner) { HomeFragmentCallback(this, 1).invoke(it) }
        homeViewModel.showInlineMessages.observe(viewLifecycleOwner) { HomeFragmentCallback(this, 3).invoke(it) }
        homeViewModel.numberOfPages.observe(viewLifecycleOwner) { }
        sharedViewModel.librarySelectSubdomain.observe(viewLifecycleOwner) { HomeFragmentCallback(this, 4).invoke(it) }

        binding?.run {
            // Clears any leftover spinner state, then makes pull-to-refresh call reload(true,
            // false).
            swipeRefreshLayout?.isRefreshing = false
            swipeRefreshLayout?.setOnRefreshListener {
                homeViewModel.reload(true, false)
            }
        }
    }

    /**
     * Generic flow navigation. The title and the optional arguments go unchanged into
     * IntentHelper.userFlowDirections, with Presenter.HOME as the presenter.
     */
    fun navigateToFlow(
        navigationFlow: NavigationFlow,
        appbarTitle: String,
        searchAction: Arguments?
    ) {

        ActionDispatcher.navigate(
            this,
            IntentHelper.userFlowDirections(
                flow = navigationFlow,
                appBarTitle = appbarTitle,
                presenter = Presenter.HOME,
                arguments = searchAction
            )
        )
    }

    fun navigateToBorrowing(flow: NavigationFlow) {
        // Maps the flow to a BorrowingHeader key that is used as the app bar title. For example,
        // BORROWING_READY gives HOLD_STATUS_READY_FOR_PICKUP.key, and any flow not listed falls
        // back to BORROWING_TITLE.key.
        val title = when (flow) {
            NavigationFlow.BORROWING_OVERDUE -> BorrowingHeader.CHECKED_OUT_STATUS_OVERDUE.key
            NavigationFlow.BORROWING_FEE_OWED -> BorrowingHeader.HEADER_FEES.key
            NavigationFlow.BORROWING_DUE_SOON -> BorrowingHeader.CHECKED_OUT_STATUS_COMING_DUE.key
            NavigationFlow.BORROWING_READY -> BorrowingHeader.HOLD_STATUS_READY_FOR_PICKUP.key
            else -> BorrowingHeader.BORROWING_TITLE.key
        }
        ActionDispatcher.navigate(
            this,
            IntentHelper.userFlowDirections(
                flow = flow,
                appBarTitle = title,
                presenter = Presenter.HOME
            )
        )
    }

    /** [navigateToBorrowing] under the name the home callbacks call. */
    fun navigateToBorrowingFlow(flow: NavigationFlow) = navigateToBorrowing(flow)

    companion object {
        @JvmStatic
        fun openHomeWithTitle(fragment: HomeFragment, title: String) {
            // The title string goes in as titleKey of the web content action, with the home
            // presenter.
            val action = WebContentNavAction(
                presenter = Presenter.HOME,
                titleKey = title
            )
            ActionDispatcher.navigate(fragment, action)
        }

        @JvmStatic
        fun openDashboardSearch(fragment: HomeFragment, action: DashboardSearchAction?) {
            // A null action still navigates, with a null request and a null title.
            val searchRequest = action?.request
            val libraryTitle = action?.title
            val searchAction = SearchNavAction(
                request = searchRequest,
                presenter = Presenter.HOME,
                from = NavigatedFrom.HOME,
                title = libraryTitle,
            )
            ActionDispatcher.navigate(fragment, searchAction)
        }

        /**
         * Shows the two mironix tooltips only when search is enabled and MIRONIX is not yet in
         * the stored list of viewed tooltips. A null stored list counts as nothing viewed.
         */
        @JvmStatic
        fun HomeFragment.showMironixTooltips(
            arrowImageView: ImageView? = null,
            chevronDown: TextView? = null
        ) {
            if (homeViewModel.isSearchEnabled()) {
                val viewedToolTipsList =
                    homeViewModel.sharedPreferenceStorage.getToolTipList() ?: emptyList()
                if (TooltipUseCase.MIRONIX !in viewedToolTipsList) {
                    // Mode 2 equals View.IMPORTANT_FOR_ACCESSIBILITY_NO, so the home content is
                    // kept out of accessibility focus while the tooltips show.
                    setHomeContentVisibility(2)
                    val tahHelper = TooltipSequence(15)
                    // Gives the sequence the home scroll view to work with while it steps through
                    // the tooltips.
                    tahHelper.scrollView = binding?.nestedScrollView

                    // The tooltips carry the order numbers 1 and 2. The first is anchored on
                    // arrowImageView, or on chevronDown when that is null. The second is anchored
                    // on the settings button and carries HomeFragmentAction(this, 1) where the
                    // first carries null.
                    tahHelper.addTooltips(
                        TooltipFactory.create(
                            this,
                            TooltipStep(
                                "MIRONIX_TOOLTIP_1",
                                LibrarySelectLabel.TOOLTIP_1_TITLE.key,
                                LibrarySelectLabel.TOOLTIP_1_MESSAGE.key,
                                LibrarySelectLabel.TOOLTIP_1_ACCESSIBILITY_LABEL.key,
                                1,
                                null
                            ),
                            arrowImageView ?: chevronDown,
                            homeViewModel
                        ),
                        TooltipFactory.create(
                            this,
                            TooltipStep(
                                "MIRONIX_TOOLTIP_2",
                                LibrarySelectLabel.TOOLTIP_2_TITLE.key,
                                LibrarySelectLabel.TOOLTIP_2_MESSAGE.key,
                                LibrarySelectLabel.TOOLTIP_2_ACCESSIBILITY_LABEL.key,
                                2,
                                HomeFragmentAction(this, 1)
                            ),
                            binding?.homeViewLib?.settingsImageButton,
                            homeViewModel
                        ),
                    )
                    tahHelper.show()
                }
            }
        }
    }

    /**
     * Applies the mode to each view reached by forEachView in the header layout, the flexbox and
     * the empty announcement section, and also in the activity's nav view. The bottom navigation
     * is never given the mode itself: for mode 2 it gets NO_HIDE_DESCENDANTS, otherwise NO. The
     * nav view step runs even when binding is null, and it requires the host to be MainActivity,
     * or the cast throws.
     */
    fun setHomeContentVisibility(mode: Int) {
        binding?.apply {
            homeViewLib.mainLayout.forEachView { it.importantForAccessibility = mode }
            flexBoxLayout.forEachView { it.importantForAccessibility = mode }
            bottomNavigationView.importantForAccessibility =
                if (mode == 2) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                else View.IMPORTANT_FOR_ACCESSIBILITY_NO
            libraryAnnouncementScreen.emptySectionLayout.forEachView {
                it.importantForAccessibility = mode
            }
        }
        (requireActivity() as MainActivity).getMainBinding().navView.forEachView {
            it.importantForAccessibility = mode
        }
    }

    /** The analytics view model, under the name the home cards send their events through. */
    val analyticsViewModel: AnalyticsViewModel
        get() = sharedViewModel

    /** The home strings, under the name the home cards localize their titles by. */
    val localizer: DashboardViewModel
        get() = homeViewModel

    /**
     * Opens a web-content card's link ([navigationAction]): a card carrying web content opens it in
     * the in-app web content view under the content's title, as the home web-content flow reads
     * "url" and "title"; a card without web content opens its link in the browser. A card without
     * a link does nothing.
     */
    fun navigateByActionType(
        webContent: WebContent?,
        navigationAction: String?,
        mediaTypes: List<String>?,
        cardOrder: Int?,
        cardId: Int,
        cardType: CardType
    ) {
        // A null link returns at once, before any branch runs.
        val url = navigationAction ?: return
        if (webContent != null) {
            val title = webContent.webContentTitle
            // The link and the title are passed under the keys "url" and "title", and the same
            // title is used as the app bar title.
            navigateToFlow(NavigationFlow.WEB_CONTENT, title, Arguments(hashMapOf("url" to url, "title" to title)))
        } else {
            IntentHelper.openUrl(requireContext(), url)
        }
    }

}
