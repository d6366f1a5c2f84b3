/*
 * Offers a not-logged-in user a login button and a no-library-card button, and navigates on their
 * clicks and on fragment results posted under the keys LOGIN and NO_LIBRARY_CARD. onCreateView
 * inflates the tabbed layout and binds the fragment-scoped OnboardingViewModel. onViewCreated then
 * observes its onboardingPages, registers both result listeners and wires the buttons and the tab
 * listener. Each resume reports a page view to the activity-scoped AnalyticsViewModel.
 */
package com.selsanex.ui.activities.onboarding

import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.TabbedBinding
import navigationargs.OnboardingActions
import navigationargs.OnboardingTabListener
import navigationargs.OnboardingViewModel
import app.view.util.setOnClickAction

/**
 * This screen is shown when the user is not logged in.
 * It provides login and no library card options.
 */
@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {

    lateinit var binding: TabbedBinding
    /**
     * Scoped to this fragment, so it is created with it, while the analytics model below is shared
     * with the hosting activity.
     */
    val onboardingViewModel: OnboardingViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TabbedBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = onboardingViewModel

        // The toolbar's navigation icon moves on through a graph action instead of popping the
        // back stack.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigate(OnboardingFragmentDirections.actionLastFragmentToLoginActivity())
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a pushed screen counts as another page view.
        analyticsViewModel.trackPageView(AnalyticsScreenName.ONBOARD)
    }

    /**
     * Observes the view model, listens for the login and no library card results
     * and wires the buttons and tabs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        onboardingViewModel.apply {
            onboardingPages.observe(viewLifecycleOwner) {
                // Makes all bindings re-evaluate before OnboardingActions is invoked with the new
                // page list.
                binding.invalidateAll()
                OnboardingActions(this@OnboardingFragment, 0).invoke(it)
            }
        }

        setFragmentResultListener("LOGIN") { _, _ ->

            /** reset this screen result listener to prevent it being called multiple times. */
            clearFragmentResultListener("LOGIN")

            findNavController().navigate(OnboardingFragmentDirections.actionOnboarding2ReturnToPrev())
        }

        // Unlike the LOGIN listener, this one is not cleared, so it stays registered for every
        // result posted under that key.
        setFragmentResultListener("NO_LIBRARY_CARD") { _, _ ->
            findNavController().navigate(OnboardingFragmentDirections.actionCreateFullAccount())
        }

        binding.loginButton.setOnClickAction {
            findNavController().navigate(OnboardingFragmentDirections.actionOnboardingToLogin())
        }

        binding.noLibraryCardButton.setOnClickAction {
            findNavController().navigate(OnboardingFragmentDirections.actionOnboardingToNoLibraryCard())
        }


        /**
         * Track the tab changes.
         */
        binding.tabLayout.addOnTabSelectedListener(
            OnboardingTabListener(this)
        )

    }
}
