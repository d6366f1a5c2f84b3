/*
 * A settings list screen. The view model's sections feed the adapter, and a tapped row goes to
 * saveIndexCard.launch, whose one-time navigation event either opens a destination or logs out.
 * Results from other screens are handled by key. Three keys may log out, one forwards a preferred
 * location, and two feedback keys reopen location rating after a delay. Logging out deletes the
 * session and restarts onboarding in a cleared task. Each pause posts "personalizedTitle".
 */
package com.selsanex.ui.fragments.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.core.SingleEventObserver
import app.settings.LogoutItem
import app.barcode.internal.ActionDispatcher
import app.barcode.internal.blueDefaultStyle
import app.base2.AnalyticsViewModel
import app.onboarding.OnboardingActivity
import app.search.sheet.screen.SavedSearchesAdapter
import app.session.SettingsManager
import app.settings.SettingsSection
import app.settings.SettingsViewModel
import app.settings.updateSections
import app.ui.binding2.ToolbarListBinding4 as FragmentSettingsBinding
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    val settingsViewModel : SettingsViewModel by viewModels()
    private val analyticsViewModel : AnalyticsViewModel by activityViewModels()

    @Inject
    lateinit var settingsManager : SettingsManager

    private lateinit var binding: FragmentSettingsBinding
    /**
     * Created in onViewCreated, so submitList must not run before that point.
     */
    private lateinit var adapter : SavedSearchesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        binding.viewModel = settingsViewModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.toolbar.blueDefaultStyle()
        binding.toolbar.setNavigationOnClickListener {
            ActionDispatcher.navigateUp(this@SettingsFragment)
        }
        return binding.root
    }

    override fun onPause() {
        // Sent with true on every pause, whether or not any setting changed.
        setFragmentResult("personalizedTitle", bundleOf("personalizedTitle" to true))
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackPageView(screenName = AnalyticsScreenName.SETTINGS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SavedSearchesAdapter { settingsViewModel.saveIndexCard.launch(it) }

        binding.recyclerView.adapter = adapter
        // Observers are attached only after the adapter is set, because the first sections value
        // may arrive at once and submitList reads the adapter.
        setObservers()
        setListeners()

    }

    private fun setObservers(){
        settingsViewModel.sections.observe(viewLifecycleOwner, this::submitList)
        // A selected row's destination is opened once; the log-out row logs out as an account
        // switch does.
        settingsViewModel.saveIndexCard.navigation.observe(viewLifecycleOwner, SingleEventObserver { target ->
            if (target is LogoutItem) {
                // Launched in viewModelScope because onSessionLogout suspends.
                settingsViewModel.viewModelScope.launch { onSessionLogout() }
            } else {
                // Every target other than LogoutItem must be a NavDirections, or the cast throws
                // ClassCastException.
                ActionDispatcher.navigate(this, target as NavDirections)
            }
        })
    }

    private fun setListeners(){
        setFragmentResultListener("accountSettingSwitched") { _, bundle ->
            val isAccountSettingSwitched = bundle.getBoolean("accountSettingSwitched", false)
            settingsViewModel.viewModelScope.launch {
                if (isAccountSettingSwitched){
                    onSessionLogout()
                }
            }
        }

        setFragmentResultListener("isCardSwitched") { _, bundle ->
            val isCardSwitched = bundle.getBoolean("isCardSwitched", false)
            settingsViewModel.viewModelScope.launch {
                if (isCardSwitched){
                    onSessionLogout()
                }
            }
        }

        // The card screen sends "LIBRARY_CARD" with isDismissed each time it closes: closing it is
        // no logout.
        setFragmentResultListener("LIBRARY_CARD") { _, bundle ->
            if (bundle.getBoolean("isDismissed")) return@setFragmentResultListener
            settingsViewModel.viewModelScope.launch {

                onSessionLogout()
            }
        }

        setFragmentResultListener("PREFERRED_LOCATION") { _, bundle ->
            val preferredLocation = bundle.getString("selectedLocation", "-1")
            settingsViewModel.onPreferredLocationChanged(preferredLocation)
        }
        setFragmentResultListener("FEEDBACK_LIST") { _, _ ->
            lifecycleScope.launch {
                // The 1000 ms wait runs in lifecycleScope, so it is cancelled if the fragment is
                // destroyed first.
                delay(1000L)
                settingsViewModel.openLocationRating()
            }
        }
        setFragmentResultListener("FEEDBACK_INPUT_SUCCESS") { _, _ ->
            settingsViewModel.dimMessagePill(true)
            settingsViewModel.viewModelScope.launch {
                delay(1000L)
                settingsViewModel.dimMessagePill(false)
                lifecycleScope.launch {
                    delay(500L)
                    settingsViewModel.openLocationRating()
                }
            }
        }
    }

    private fun submitList(sections : List<SettingsSection>){
        // Sections pass through updateSections before the adapter gets them.
        adapter.submitList(settingsViewModel.updateSections(sections))
    }

    private suspend fun onSessionLogout() {
        // The session is deleted before the activity switch, so onboarding starts without it.
        settingsManager.deleteSession()
        val intent = Intent(requireContext(), OnboardingActivity::class.java)
        // CLEAR_TASK together with NEW_TASK makes onboarding the only activity in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Both activity calls are skipped if the fragment is no longer attached.
        this@SettingsFragment.activity?.startActivity(intent)
        this@SettingsFragment.activity?.finish()
    }
}
