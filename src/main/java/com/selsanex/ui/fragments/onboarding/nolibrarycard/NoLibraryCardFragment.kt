/*
 * A full-screen dialog with a back arrow and two link buttons. Each button click disables both
 * buttons, then runs NoLibraryCardClickAction with the fragment, a fixed number and that button.
 * onResume re-enables the buttons and logs a page view. The page view's onboarding source comes
 * from the presenter navigation argument. Every pause posts the "NO_LIBRARY_CARD" result with
 * isDismissed set to true.
 */
package com.selsanex.ui.fragments.onboarding.nolibrarycard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics2.OnboardingSource
import app.barcode.internal.blueDefaultStyle
import app.barcode.internal.trackFragment
import app.base2.AnalyticsViewModel
import app.navigation.webview.NoLibraryCardClickAction
import app.navigation.webview.NoLibraryCardFragmentArgs
import app.navigation.webview.NoLibraryCardViewModel
import app.ui.binding2.ToolbarBaseBinding as FragmentNoLibraryCardBinding
import app.view.util.setOnClickAction
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.helpers.Presenter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoLibraryCardFragment : Hilt_NoLibraryCardFragment() {

    /**
     * Assigned in onCreateView, so setButtonsEnabled throws UninitializedPropertyAccessException
     * if it is called before the view exists.
     */
    private lateinit var binding: FragmentNoLibraryCardBinding
    private val viewModel : NoLibraryCardViewModel by viewModels()
    private val analyticsViewModel : AnalyticsViewModel by activityViewModels()
    /**
     * Navigation arguments, of which only presenter is read, to choose the analytics source.
     */
    private val presenterViewModel: NoLibraryCardFragmentArgs by navArgs()

    override fun getTheme(): Int {
        return R.style.Theme_FullScreenDialog
    }

    override fun onPause() {
        // Posted on every pause, whether the dialog is closing or only covered by another screen.
        setFragmentResult("NO_LIBRARY_CARD", bundleOf("isDismissed" to true))
        super.onPause()
    }

    /**
     * Both buttons switch together, so a click on one also blocks the other until onResume turns
     * them back on.
     */
    fun setButtonsEnabled(isEnabled: Boolean) {
        binding.learnMoreButton.isEnabled = isEnabled
        binding.visitWebsiteButton.isEnabled = isEnabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNoLibraryCardBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // The view's lifecycle owner stops bound updates once the view is destroyed, even while
        // the fragment instance lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.toolbar.blueDefaultStyle()
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
        trackFragment()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Needed after returning from a link, because the click that opened it left both buttons
        // disabled.
        setButtonsEnabled(true)

        // For example, presenter ONBOARDING gives FROM_ONBOARDING, and any other presenter value
        // gives FROM_LOGIN.
        val source =
            if (presenterViewModel.presenter == Presenter.ONBOARDING) OnboardingSource.FROM_ONBOARDING
            else OnboardingSource.FROM_LOGIN

        analyticsViewModel.trackPageView(
            screenName = AnalyticsScreenName.NO_CARD,
            onboardingSource = source
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disabling comes before the action, so a quick second tap cannot start it twice.
        binding.learnMoreButton.setOnClickAction {
            setButtonsEnabled(false)
            viewModel.onLearnMoreClicked()
        }
        binding.visitWebsiteButton.setOnClickAction {
            setButtonsEnabled(false)
            viewModel.onVisitWebsiteClicked()
        }
    }

    /** The view model, for the buttons' click action. */
    fun getNoLibraryCardViewModel(): NoLibraryCardViewModel = viewModel

    // The view model's steps as this screen names them: back closes the dialog, the two buttons
    // run the click action that opens their link.
    private fun NoLibraryCardViewModel.onBackClicked() = dismiss()
    /**
     * The two handlers differ only in the number and the button they pass; the fragment itself is
     * given as the action's owner.
     */
    private fun NoLibraryCardViewModel.onLearnMoreClicked() {
        NoLibraryCardClickAction(this@NoLibraryCardFragment, 0).invoke(binding.learnMoreButton)
    }
    private fun NoLibraryCardViewModel.onVisitWebsiteClicked() {
        NoLibraryCardClickAction(this@NoLibraryCardFragment, 1).invoke(binding.visitWebsiteButton)
    }
}
