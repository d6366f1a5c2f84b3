package com.selsanex.ui.fragments.onboarding.forgotpassword

import app.base2.AnalyticsViewModel
import app.ui.binding2.SearchInputBinding
import app.core.SingleEventObserver as EventObserver
import app.onboarding.ForgotPasswordClickListener
import app.onboarding.ForgotPasswordFragmentArgs
import app.onboarding.ForgotPasswordViewModel
import utils.updateToolbar
import app.view.util.setOnClickAction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.selsanex.core.datamodels.AnalyticsScreenName

import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog that collects the input for a forgotten PIN and, once the view model signals success,
 * moves on to the success dialog with the same login navigation state.
 */
@AndroidEntryPoint(DialogFragment::class)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {
    lateinit var binding: SearchInputBinding
    private val viewModel: ForgotPasswordViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    /**
     * Navigation arguments, despite the name; supplies loginNavState to pass along to the success
     * screen.
     */
    private val activityViewModel: ForgotPasswordFragmentArgs by navArgs()

    // Style resource used for this dialog.
    override fun getTheme(): Int = 2132017167

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses layoutInflater rather than the inflater parameter; both inflate against the same
        // context here.
        binding = SearchInputBinding.inflate(layoutInflater, container, false).apply {
            // Needed so LiveData bound in the layout stops updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            vm =
                viewModel
            // Inside apply, viewModel names the binding's own (still empty) field; the screen's model
            // is handed over by its full name, so the form shows its texts.
            vm = this@ForgotPasswordFragment.viewModel

            updateToolbar(toolbar)
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from another screen or the background logs the
        // screen again.
        analyticsViewModel.trackScreen(screenName = AnalyticsScreenName.FORGOT_PIN)
    }

    /**
     * The result is always sent with isDismissed true, so the listener in LoginFragment never runs
     * validateNextInput for this key.
     */
    override fun onDestroy() {
        // Tells the caller that this dialog has been closed.
        setFragmentResult("FORGOT_PASSWORD", bundleOf("isDismissed" to true))
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.continueButton.setOnClickAction { viewModel.forgotPinOrDisplayErrorIfInputInvalid() }

        // Plain observer rather than EventObserver, so a value still held by navigateNext is
        // delivered again to a new view and would navigate again.
        viewModel.navigateNext.observe(viewLifecycleOwner) {
            findNavController().navigate(
                ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToForgotPasswordSuccessFragment(
                    activityViewModel.loginNavState
                )
            )
        }
        // EventObserver delivers each message once, so a recreated view does not show the same
        // toast again.
        viewModel.showMessage.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it as String, Toast.LENGTH_SHORT).show()
        })
    }

    /** The arguments and the view model, for the form's click listener. */
    fun getLoginNavViewModel(): ForgotPasswordFragmentArgs = activityViewModel
    fun getForgotPasswordViewModel(): ForgotPasswordViewModel = viewModel

    // The form's step as this screen names it: the click listener sends the reset for the typed
    // barcode.
    private fun ForgotPasswordViewModel.forgotPinOrDisplayErrorIfInputInvalid() {
        ForgotPasswordClickListener(this@ForgotPasswordFragment, 2).invoke(binding.continueButton)
    }
}
