/*
 * Shows a searchable list of consortium members driven by a StartupViewModel. onCreateView
 * inflates the binding, and onViewCreated builds the adapter, the search box and the LiveData
 * observers, so binding and membersAdapter must be set before any observer fires. Tapping a member
 * calls selectMember on the view model. The view model then answers through its navigation,
 * events, messages and destination streams. navigateTo turns each navigation target into an
 * activity launch, a back-stack pop with a fragment result, or an external URL.
 */
package com.selsanex.ui.fragments.consortiamembers

import app.ui.binding2.SearchListBinding

import app.core.LogoutUtility
import app.core.SingleEventObserver as ObserverAdapter

import app.search.sheet.SavedSearchesAdapter

import app.ui.adapters.ConsortiumAdapter

import account.MembersFragmentArgs
import account.StartupViewModel
import account.NavigationTarget
import app.barcode.internal.IntentHelper
import android.content.Intent
import androidx.core.os.bundleOf
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.selsanex.core.datamodels.ConsortiumMember

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MembersFragment : Hilt_MembersFragment() {

    @Inject
    lateinit var navigator: LogoutUtility
    private val viewModel: StartupViewModel by viewModels()

    /** The members view model, for the logout callback (CallbackDispatcher kind 24). */
    @JvmName("membersViewModel")
    fun getViewModel(): StartupViewModel = viewModel

    private val navArgs by navArgs<MembersFragmentArgs>()
    private lateinit var binding: SearchListBinding
    private lateinit var membersAdapter: SavedSearchesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = SearchListBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@MembersFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Passes the origin from the navigation arguments to the view model before any list
        // interaction begins.
        viewModel.setNavigatedFromHome(navArgs.navigatedFrom)

        // The adapter maps each item class to its row adapter, so only ConsortiumMember items have
        // a renderer. The logo is read once through .value here, so later changes to it are not
        // picked up by this adapter.
        membersAdapter = SavedSearchesAdapter(
            mapOf(
                ConsortiumMember::class.java to ConsortiumAdapter(
                    viewModel.libraryLogo.value,
                    viewModel,
                    viewModel.cdnImageProvider.baseUrl,
                    { member: ConsortiumMember -> viewModel.selectMember(member) }
                )
            )
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = membersAdapter
        }

        binding.searchView.apply {
            // ORing the flag keeps the existing IME options while stopping the keyboard from
            // taking over the whole screen in landscape.
            imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
            // Search is only offered for longer member lists
            isVisible = viewModel.consortiumMembers.value.size > 12
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to the SearchView default, since
                // filtering already happens as the user types.
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null query becomes an empty term, so clearing the box searches for ""
                    // rather than skipping the call.
                    viewModel.searchForTerm(newText.orEmpty())
                    return true
                }
            })
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The empty-state view is tied directly to the loading flag, so it is visible only
            // while loading is true.
            binding.emptyStateBinding.root.isVisible = it
        }

        viewModel.searchResults.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole data set with the latest search results.
            membersAdapter.data = it
        }

        viewModel.navigation.observe(viewLifecycleOwner, ObserverAdapter { target: NavigationTarget ->
            navigateTo(target)
        })

        viewModel.events.observe(viewLifecycleOwner, ObserverAdapter { _: Unit ->
            findNavController().navigateUp()
        })

        viewModel.messages.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        viewModel.destination.observe(viewLifecycleOwner) {
            // Every destination value is fed straight back into the view model, so the fragment
            // only relays it.
            viewModel.onClickMember(it)
        }
    }

    /** Where the member list goes once a member is settled (as account.MembersFragmentActions kind 2). */
    private fun navigateTo(target: NavigationTarget) {
        when (target) {
            // Starts the activity without finishing the current one, so it stays on the back
            // stack.
            NavigationTarget.ONBOARDING -> requireActivity().startActivity(Intent(requireActivity(), OnboardingActivity::class.java))
            NavigationTarget.MAIN -> requireActivity().startActivity(Intent(requireActivity(), MainActivity::class.java))
            NavigationTarget.HOME -> {
                // The result is set on the parent fragment manager before the pop, so the
                // destination's listener finds it when it resumes. Passing false keeps that
                // destination on the stack rather than popping it as well.
                parentFragmentManager.setFragmentResult("memberLibrarySwitched", bundleOf("memberLibrarySwitched" to true))
                findNavController().popBackStack(2131361947, false)
            }
            // When websiteUrl is null, nothing happens.
            NavigationTarget.WEBSITE -> viewModel.websiteUrl?.let { IntentHelper.openUrl(requireActivity(), it) }
        }
    }

}
