/*
 * Shows a tabbed, paged list of web content (online resources, blog posts or news), chosen by the
 * title key passed in the navigation arguments. onCreateView inflates the binding and hands it
 * this fragment's view model. onViewCreated maps the title key to a post type, wires the pager and
 * tabs, and observes the view model's loading, sort order, paging and scroll-request data. It
 * selects the post type on the view model only after those observers are registered.
 * updateSearchResults picks recent or featured data by sort order, rebuilds the pagination
 * controls and fills the results-count label.
 */
package com.selsanex.ui.fragments.webcontent

import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.core.SuccessState
import app.util.ErrorState
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.getPageRange
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.TabbedPagerBinding2 as TabbedPagerBinding
import extensions.createControls
import extensions.fadeOutTitle
import formatting.format
import formatting.formatCount
import navigationargs.OnboardingPagerAdapter
import navigationargs.TabSelectionListener
import app.analytics2.HomeStringKey
import app.analytics2.SearchStrings
import tabs.TabConfigurator
import app.support.WebContentPageRunnable as DispatchRunnable
import app.view.util.MessageDialogListener
import views.applyTabTextAppearance
import views.setOnClickAction
import app.webview.WebContentFragmentArgs
import app.webview.WebContentViewModel

@AndroidEntryPoint
class WebContentFragment : Hilt_WebContentFragment() {

    /**
     * Scoped to this fragment; each list of its pager shares the view model instance held by its
     * parent.
     */
    val viewModel: WebContentViewModel by viewModels()
    /**
     * The title key decides the post type, the messages shown, and which type the view model
     * selects.
     */
    private val titleArgs: WebContentFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var binding: TabbedPagerBinding

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity.
     */
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

    /**
     * Initializes the view hierarchy of this fragment.
     * Use the binding reference to attach provider data to the view elements.
     *
     * @param inflater Layout inflater
     * @param container The parent of the new view.
     * May be `null` if the new view will not be attached to a parent
     * @param savedInstanceState The previous view state
     * if the current view is being reconstructed.
     * `null` otherwise.
     * @return An initialized view hierarchy.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View
        binding = TabbedPagerBinding.inflate(
            layoutInflater,
            container, false
        ).apply {
            // Lets data-bound expressions in the layout follow the view model's live data for as
            // long as the view lives.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WebContentFragment.viewModel
            toolbar.fadeOutTitle()
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // The empty container starts hidden, while updateSearchResults still writes its
            // message text.
            emptyLayout.emptyContainer.visibility = View.GONE
        }
        view = binding.root
        return view
    }

    override fun onResume() {
        super.onResume()
        // Blogs and news map to their own screen names; any other selected type, including before
        // one is selected, is reported as online resources.
        analyticsViewModel.trackPageView(
            when (viewModel.selectedPostType) {
                WebContentPostType.BLOGS -> AnalyticsScreenName.BLOGS
                WebContentPostType.NEWS -> AnalyticsScreenName.NEWS
                else -> AnalyticsScreenName.ONLINE_RESOURCES
            }
        )
    }

    /**
     * Finalizes setup for the view hierarchy.
     *
     * @param view The view constructed for this fragment.
     * @param savedInstanceState The previous view state
     * if the current view is being reconstructed.
     * `null` otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An unrecognised key yields null: the pager and tabs stay unset, but the observers below
        // are still registered.
        val postType = when (titleArgs.titleKey) {
            HomeStringKey.ONLINE_RESOURCES.key -> WebContentPostType.ONLINE_RESOURCES
            HomeStringKey.BLOG_POSTS.key -> WebContentPostType.BLOGS
            HomeStringKey.NEWS.key -> WebContentPostType.NEWS
            else -> null
        }

        postType?.let {
            val adapter = OnboardingPagerAdapter(this, childFragmentManager)
            binding.viewPager.adapter = adapter

            TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator(this)).attach()

            binding.tabLayout.applyTabTextAppearance()
            binding.tabLayout.addOnTabSelectedListener(MessageDialogListener())
            binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))

            // Only online resources posts the runnable, 250 ms after this point, and then
            // refreshes the adapter.
            if (it == WebContentPostType.ONLINE_RESOURCES) {
                binding.viewPager.postDelayed(DispatchRunnable(this), 250)
                binding.viewPager.adapter?.notifyDataSetChanged()
            }
        }

        // Every loading state change re-applies the current sort order, so the label and controls
        // follow newly loaded data.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // The loading placeholder over the page goes once the page has loaded or failed.
            if (it is SuccessState || it is ErrorState) binding.headerLayout.root.visibility = View.GONE
            updateSearchResults(viewModel.sortingOrder.value)
        }

        viewModel.sortingOrder.observe(viewLifecycleOwner) {
            updateSearchResults(it)
        }

        // The controls are rebuilt only when the page data carries pagination; otherwise the
        // previous controls remain.
        viewModel.pagingData.observe(viewLifecycleOwner) { modelData ->
            modelData.entities?.pagination?.let {
                binding.filterViewModel = it.createControls(
                    paginationInfo = viewModel,
                    paginationRequest = viewModel
                )
            }
        }

        // The emitted value is ignored; each emission simply returns the page to its top.
        viewModel.scrollRequests.observe(viewLifecycleOwner) {
            binding.scrollView.scrollTo(0, 0)
        }

        // Each button only forwards to the view model; page bounds and reloads are left to it.
        with(binding.paginationControls) {
            backToFirstPageButton.setOnClickAction { viewModel.goToFirstPage() }
            backToPreviousPageButton.setOnClickAction { viewModel.goToPreviousPage() }
            moveToNextPageButton.setOnClickAction { viewModel.goToNextPage() }
        }

        // An unrecognised title key still sets the messages but selects no post type.
        viewModel.apply {
            messages.value = resolveMessage(titleArgs.titleKey)
            when (titleArgs.titleKey) {
                HomeStringKey.ONLINE_RESOURCES.key -> selectPostType(WebContentPostType.ONLINE_RESOURCES)
                HomeStringKey.BLOG_POSTS.key -> selectPostType(WebContentPostType.BLOGS)
                HomeStringKey.NEWS.key -> selectPostType(WebContentPostType.NEWS)
            }
        }
    }

    /**
     * RECENT reads the recent data; null or any other order falls back to the featured data. If
     * the chosen data is null, nothing changes.
     */
    fun updateSearchResults(sortingOrder: SortingOrder?) {
        val modelData = when (sortingOrder) {
            SortingOrder.RECENT -> viewModel.recentModelData.value
            else -> viewModel.featuredModelData.value
        }

        modelData?.let {
            // Both containers are reset to the top so a new result set is shown from its start.
            binding.scrollView.scrollTo(0, 0)
            binding.viewPager.scrollTo(0, 0)

            it.entities?.pagination?.let { controlsPagination ->
                binding.filterViewModel = controlsPagination.createControls(
                    paginationInfo = viewModel,
                    paginationRequest = viewModel
                )
            }

            // With no pagination the range is null, so the label reads first 0, last 0 and count
            // 0.
            val pagination = it.entities?.pagination
            val pageRange = pagination?.getPageRange()

            // The three values are formatted through the view model before being inserted into the
            // localized label.
            binding.emptyLayout.emptyMessage.text = viewModel.format(
                key = SearchStrings.SEARCH_RESULTS_COUNT_LABEL.key,
                params = mapOf(
                    "first" to (pageRange?.first ?: 0).formatCount(viewModel),
                    "last" to (pageRange?.second ?: 0).formatCount(viewModel),
                    "count" to pagination.let { it?.count ?: 0 }.formatCount(viewModel)
                )
            )
        }
    }
}
