/*
 * A login dialog that binds the account form to LoginViewModel and passes that model's events, and
 * the results of other dialogs, on to LoginNavigationHandler or LoginClickHandler. Each action
 * builds a new handler from this fragment and a number, then invokes it. A card number reaches the
 * model in three ways: typing followed by Done or the login button, a "barcode" entry in the back
 * stack's saved state, or a "BARCODE_SCANNER_LOGIN" result. Results keyed by the forgot-password
 * and no-card dialogs are acted on only when isDismissed is false. When this dialog is destroyed,
 * it posts "LOGIN" with isDismissed true.
 */
package com.selsanex.ui.fragments.onboarding.login

import app.base2.AnalyticsViewModel
import app.ui.binding2.AccountFormBinding as LoginBinding
import app.core.SingleEventObserver as EventObserver
import app.navigation.directions.LoginFragmentArgs
import app.navigation.directions.LoginViewModel
import app.navigation.directions.LoginClickHandler
import app.navigation.directions.LoginNavigationHandler
import app.analytics2.SignInSource as Source
import app.barcode.internal.AnalyticsTracker
import utils.updateToolbar
import app.view.util.setOnClickAction
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.bindingadapters.LoadingButtons

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class LoginFragment : Hilt_LoginFragment() {
    lateinit var binding: LoginBinding
    val viewModel: LoginViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val activityViewModel: LoginFragmentArgs by navArgs()

    // Style resource used for this dialog.
    override fun getTheme(): Int = 2132017167

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LoginBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            viewModel.loginNavState = activityViewModel.loginNavState
            LoadingButtons.setLoadingViewAutoDisableSetVisibility(loginButton, viewLifecycleOwner)
            updateToolbar(toolbar)
            toolbar.setNavigationOnClickListener {
                // Unlike the forgot-password dialogs, which call dismiss(), back here pops the
                // NavController's back stack.
                findNavController().popBackStack()
            }
        }
        AnalyticsTracker.attach(this)
        return binding.root
    }

    override fun onDestroy() {
        // Tells the caller that this dialog has been closed.
        setFragmentResult("LOGIN", bundleOf("isDismissed" to true))
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // For example, Presenter.LIBRARY_CARD maps to FROM_LIBRARY_CARDS, and any presenter other
        // than the two listed maps to FROM_OTHER. This runs on every onResume call, including the
        // direct call from onForgotPasswordSucceeded, so each call records the screen once more.
        val analyticSource = when (activityViewModel.presenter) {
            Presenter.ONBOARDING -> Source.FROM_ONBOARDING
            Presenter.LIBRARY_CARD -> Source.FROM_LIBRARY_CARDS
            else -> Source.FROM_OTHER
        }
        analyticsViewModel.trackScreen(screenName = AnalyticsScreenName.LOGIN, source = analyticSource)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The mask is set in code, so the typed characters show as dots.
        binding.editText.transformationMethod = PasswordTransformationMethod()
        binding.passwordTextInputLayout.setTextInputAccessibilityDelegate(
            TextInputLayout.AccessibilityDelegate(binding.passwordTextInputLayout)
        )

        // This uses a plain observer, so LiveData hands its latest value to it again each time the
        // view is recreated; goToNavigation is wrapped in EventObserver instead.
        viewModel.showLoginDialog.observe(viewLifecycleOwner) {
            LoginNavigationHandler(this, 5).invoke(it)
        }

        viewModel.goToNavigation.observe(
            viewLifecycleOwner,
            EventObserver {
                LoginNavigationHandler(this, 0).invoke(it)
            }
        )

        // Barcode handed back through the saved state of the current back stack entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("barcode")
            ?.observe(viewLifecycleOwner) { barcode ->
                viewModel.loginFromBarCodeScan(barcode)
            }

        // The no-card screen posts this key with isDismissed true whenever it pauses; only a
        // request without it opens the screen, as for the forgot password keys below.
        setFragmentResultListener("NO_LIBRARY_CARD") { _, bundle ->
            if (!bundle.getBoolean("isDismissed"))
            viewModel.launchAddLibraryCard()
        }

        // ForgotPasswordFragment posts this key with isDismissed true from onDestroy, so closing
        // that dialog does not rerun validation.
        setFragmentResultListener("FORGOT_PASSWORD") { _, bundle ->
            if (!bundle.getBoolean("isDismissed")) {
                viewModel.validateNextInput(isForScanning = false)
            }
        }

        // This listener has no isDismissed check; a bundle without "barcode" yields an empty
        // string, which loginFromBarCodeScan ignores.
        setFragmentResultListener("BARCODE_SCANNER_LOGIN") { _, bundle ->
            val barCode = bundle.getString("barcode") ?: ""
            viewModel.loginFromBarCodeScan(barCode)
        }

        // ForgotPasswordSuccessFragment posts this key only from onDestroy, with isDismissed true,
        // so this check skips that result.
        setFragmentResultListener("FORGOT_PASSWORD_SUCCESS") { _, bundle ->
            if (!bundle.getBoolean("isDismissed")) {
                viewModel.onForgotPasswordSucceeded()
            }
        }

        binding.apply {
            loginButton.setOnClickAction { viewModel.validateNextInput(false) }
            forgotPinButton.setOnClickAction {
                // loginNavState goes to ForgotPasswordFragment, which passes it on to the success
                // dialog; that dialog copies it into its own model.
                findNavController().navigate(LoginFragmentDirections.actionLoginToForgotPasswordFragment(activityViewModel.loginNavState))
            }
            noLibraryCardButton.setOnClickAction {
                viewModel.launchAddLibraryCard()
            }
            // Tapping outside the field takes focus away from it.
            mainLayout.setOnClickAction { editText.clearFocus() }
            barcodeScannerButton.setOnClickAction { viewModel.openBarcodeScanner() }
            // Returning true consumes the Done action; any other action returns false and keeps
            // its default handling.
            binding.editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.validateNextInput(isForScanning = false)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }
    /** The login arguments: the presenter and the transition this dialog came by. */
    fun getLoginNavViewModel(): LoginFragmentArgs = activityViewModel

    // The view model's events and steps as this screen names them; each runs the matching handler.
    private val LoginViewModel.showLoginDialog get() = errorStateView
    private val LoginViewModel.goToNavigation get() = navigationEventView
    // A scanned barcode fills in the card number; the scanner's dismissal hands on an empty one,
    // which leaves the card number as it is.
    private fun LoginViewModel.loginFromBarCodeScan(barcode: String) {
        if (barcode.isNotEmpty()) LoginNavigationHandler(this@LoginFragment, 1).invoke(barcode)
    }
    private fun LoginViewModel.launchAddLibraryCard() {
        LoginNavigationHandler(this@LoginFragment, 3).invoke(binding.root)
    }
    private fun LoginViewModel.openBarcodeScanner() {
        LoginNavigationHandler(this@LoginFragment, 4).invoke(binding.root)
    }
    private fun LoginViewModel.validateNextInput(isForScanning: Boolean) {
        LoginClickHandler(binding, this@LoginFragment).invoke(binding.root)
    }
    private fun LoginViewModel.onForgotPasswordSucceeded() {
        // This calls the fragment's own onResume directly, which records the login screen again
        // with the same source.
        onResume()
    }
}
