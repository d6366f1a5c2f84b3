/*
 * Shows a list screen whose rows come from an activity-scoped DetailViewModel. Tapping a row opens
 * that row's link in a web view. The binding is created and stored in onCreateView, and
 * onViewCreated then uses it to attach the adapter and feed it the view model's items. Each time
 * the screen resumes, a page view is recorded.
 */
package com.selsanex.ui.fragments.settings.interaction.aboutthisapp

import app.navargs.DetailViewModel
import app.navargs.DetailManagementFragmentDirections
import com.selsanex.SelsaNexBuildConfig
import app.search.sheet.screen.SavedSearchesAdapter
import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ToolbarListBinding
import extensions.setUp

@AndroidEntryPoint
class AboutAppFragment : Fragment() {

    /**
     * The owner is the activity, so every fragment of that activity using the same owner shares
     * this instance, and its items outlive this fragment's view.
     */
    private val viewModel by viewModels<DetailViewModel>(
            ownerProducer = { requireActivity() }
    )

    val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

    lateinit var adapter: SavedSearchesAdapter

    lateinit var binding: ToolbarListBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = ToolbarListBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.toolbar.setUp()
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // onViewCreated runs after this method returns and reads the lateinit field, so it must be
        // set here or that read throws.
        this.binding = binding

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackPageView(AnalyticsScreenName.ABOUT_THIS_APP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = SavedSearchesAdapter {
            val url = it.url?.run {
                // A relative path gets the host prepended, so "/help" becomes LINK_HOST followed
                // by "/help". Absolute links pass through unchanged, and a null url becomes an
                // empty string.
                if (this.startsWith("/")) {
                    "${SelsaNexBuildConfig.LINK_HOST}$this"
                } else {
                    this
                }
            }.orEmpty()

            val name = it.name.orEmpty()

            // The row name is both the title and, uppercased, the target screen name. A null name
            // gives an empty title.
            findNavController().navigate(
                    DetailManagementFragmentDirections.fragNavToWebView(
                            url = url,
                            title = name,
                            trtAnalytics = false,
                            targetScreenName = name.uppercase()
                    )
            )
        }
        binding.list.adapter = adapter
        // Observing on the view lifecycle stops updates once the view is destroyed, so the adapter
        // is not fed after that.
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
