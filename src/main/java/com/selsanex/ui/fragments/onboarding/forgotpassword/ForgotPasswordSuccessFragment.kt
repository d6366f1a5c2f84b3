/*
 * A confirmation dialog that follows a successful password reset. onCreate copies the
 * loginNavState argument into its view model before any view exists, and onCreateView then binds
 * the toolbar-and-button layout to that model. The toolbar's navigation icon and the continue
 * button both close the dialog. However it closes, onDestroy posts "FORGOT_PASSWORD_SUCCESS" with
 * isDismissed true, and LoginFragment's listener for that key acts only when isDismissed is false.
 */
package com.selsanex.ui.fragments.onboarding.forgotpassword

import app.ui.binding2.ToolbarButtonBinding
import app.onboarding.ForgotPasswordSuccessFragmentArgs
import app.onboarding.LibraryCardViewModel as ForgotPasswordSuccessViewModel
import utils.updateToolbar
import app.view.util.setOnClickAction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ForgotPasswordSuccessFragment : Hilt_ForgotPasswordSuccessFragment() {
    private lateinit var binding: ToolbarButtonBinding
    private val viewModel: ForgotPasswordSuccessViewModel by viewModels()
    private val activityViewModel: ForgotPasswordSuccessFragmentArgs by navArgs()

    // Style resource used for this dialog.
    override fun getTheme(): Int = 2132017167

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so the model already holds the state when the layout binds to it;
        // it is set again each time the fragment is recreated.
        viewModel.loginNavState = activityViewModel.loginNavState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ToolbarButtonBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            // Inside apply, viewModel names the binding's own (still empty) field; the screen's model
            // is handed over by its full name, so the screen shows its texts.
            vm = this@ForgotPasswordSuccessFragment.viewModel
            updateToolbar(toolbar)
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
        }
        return binding.root
    }

    /**
     * The result is posted from onDestroy, so it goes out however the fragment ends, not only
     * after dismiss().
     */
    override fun onDestroy() {
        // Tells the caller that this dialog has been closed.
        setFragmentResult("FORGOT_PASSWORD_SUCCESS", bundleOf("isDismissed" to true))
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Continuing does nothing beyond closing; the result is posted later by onDestroy.
        binding.continueButton.setOnClickAction { dismiss() }
    }
}
