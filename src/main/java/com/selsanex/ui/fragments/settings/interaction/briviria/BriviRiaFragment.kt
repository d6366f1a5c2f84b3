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
import androidx.lifecycle.viewModelScope
import app.analytics2.ProfileStrings
import app.barcode.internal.ActionDispatcher
import app.download.DialogMessage
import app.util.EmptyState
import app.navigation2.DelegatingFunction
import app.settings.ToLibraryCardAction
import app.settings.ToSettingsWebviewAction
import app.support2.SettingsFlowMapper
import briviria.UnregisterRequest
import com.selsanex.helpers.Presenter
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class BriviRiaFragment : Hilt_BriviRiaFragment() {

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

    // The view model's steps that need this screen (its context for the dialog, its navigation
    // controller), as the Java click actions and result listener of another version write them
    // (BriviRiaActions 0 to 2 and its confirm action, BriviRiaResultListener 2).

    /** Opens the privacy statement's web page; nothing when no web flow is mapped to PRIVACY. */
    private fun BriviRiaViewModel.onPrivacyStatementClicked() {
        val privacy = ProfileStrings.PRIVACY
        val flow = SettingsFlowMapper.flowFor(privacy) ?: return
        ActionDispatcher.navigate(this@BriviRiaFragment, ToSettingsWebviewAction(privacy.key, flow, Presenter.UNREGISTER, null, false))
    }

    /**
     * Asks for confirmation: the confirm button is enabled once the typed text is the patron's card
     * number (isValidBarcode); confirming shows the loading state and starts the unregister request.
     */
    private fun BriviRiaViewModel.onUnregisterClicked() {
        val context = context ?: return
        val viewModel = this
        ActionDispatcher.showConfirmationDialog(context, confirmationDialog.value as DialogMessage,
            DelegatingFunction(1, viewModel, BriviRiaViewModel::class.java, "isValidBarcode", "isValidBarcode(Ljava/lang/String;)Z", 0, 2),
            {
                viewModel.stateLiveData.value = EmptyState
                viewModel.viewModelScope.launch { UnregisterRequest(viewModel).run() }
            }, null)
    }

    /** Opens the library cards with the unregister presenter. */
    private fun BriviRiaViewModel.onLibraryCardClicked() =
        ActionDispatcher.navigate(this@BriviRiaFragment, ToLibraryCardAction(Presenter.UNREGISTER))

    /** The library card screen's result: when it reports it was dismissed, this screen resumes again. */
    private fun BriviRiaViewModel.onLibraryCardResult(bundle: Bundle) {
        if (bundle.getBoolean("isDismissed")) onResume()
    }
}
