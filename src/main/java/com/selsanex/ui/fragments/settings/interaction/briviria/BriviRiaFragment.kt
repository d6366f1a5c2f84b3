package com.selsanex.ui.fragments.settings.interaction.briviria

import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ToolbarScreenBinding
import extensions.setUp
import briviria.BriviRiaViewModel
import viewutil.setOnClickAction

@AndroidEntryPoint
internal class BriviRiaFragment : Fragment() {

    private val viewModel by viewModels<BriviRiaViewModel>()
    val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

    lateinit var binding: ToolbarScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ToolbarScreenBinding.inflate(layoutInflater, container, false)
        b.lifecycleOwner = viewLifecycleOwner
        b.viewModel = viewModel
        // The listener is set before setUp; if setUp also sets a navigation listener, it would
        // replace this one.
        b.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        b.toolbar.setUp()
        binding = b
        return b.root
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackPageView(AnalyticsScreenName.UNREGISTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any unregister result, whatever its content, returns to the previous screen.
        viewModel.unregisterResult.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        // Observed only to keep the LiveData active; the value is not used here.
        viewModel.dialogState.observe(viewLifecycleOwner) { }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        // These three listeners receive results from child screens; each key must match the one
        // the sending screen uses, or the result is silently dropped. Registering in onViewCreated
        // re-registers them whenever the view is recreated.
        setFragmentResultListener("accountSettingSwitched") { _, bundle ->
            viewModel.onAccountSettingSwitched(bundle)
        }
        setFragmentResultListener("isCardSwitched") { _, bundle ->
            viewModel.onCardSwitched(bundle)
        }
        setFragmentResultListener("LIBRARY_CARD") { _, bundle ->
            viewModel.onLibraryCardResult(bundle)
        }

        // Clicks are forwarded to the view model, which decides navigation and confirmation.
        binding.privacyStatementButton.setOnClickAction { viewModel.onPrivacyStatementClicked() }
        binding.unregisterButton.setOnClickAction { viewModel.onUnregisterClicked() }
        binding.libraryCard.root.setOnClickAction { viewModel.onLibraryCardClicked() }
    }
}
