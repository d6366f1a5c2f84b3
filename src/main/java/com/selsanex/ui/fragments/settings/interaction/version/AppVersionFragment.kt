/*
 * Shows the app version screen. It inflates a toolbar layout bound to a strings view model and
 * wires the toolbar's back arrow to navigate up. It also logs an analytics page view each time the
 * screen resumes.
 */
package com.selsanex.ui.fragments.settings.interaction.version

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
import app.ui.binding2.TitleToolbarWithBackBinding
import util.setupActionBar
import localization.StringsViewModel

@AndroidEntryPoint
class AppVersionFragment : Fragment() {
    /**
     * This model is scoped to the fragment, while the analytics model below is shared with the
     * host activity.
     */
    private val settingsViewModel by viewModels<StringsViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TitleToolbarWithBackBinding.inflate(layoutInflater, container, false).apply {
            // The view lifecycle owner lets the binding's observed data update only while this
            // fragment's view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = settingsViewModel
        }
        with(binding.toolbar) {
            setupActionBar(this)
            setNavigationOnClickListener { findNavController().navigateUp() }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation, so coming back to this screen
        // logs another page view.
        analyticsViewModel.trackPageView(AnalyticsScreenName.APP_VERSION)
    }

}
