/*
 * Builds the NavDirections the onboarding screen navigates with: three actions carry the
 * ONBOARDING presenter in their arguments, and two carry none.
 */
package com.selsanex.ui.activities.onboarding

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selsanex.R
import com.selsanex.helpers.Presenter

/**
 * The onboarding screen's actions (nav_onboarding). The login and no-library-card screens require
 * a presenter, which is the onboarding screen.
 */
object OnboardingFragmentDirections {
    /**
     * Being a data class, two directions with the same id and presenter are equal. The bundle is
     * built afresh on each read of arguments, under the key "presenter".
     */
    private data class WithPresenter(override val actionId: Int, val presenter: Presenter) : NavDirections {
        override val arguments get() = bundleOf("presenter" to presenter)
    }

    fun actionOnboardingToLogin(): NavDirections = WithPresenter(R.id.action_onboarding_to_login, Presenter.ONBOARDING)

    fun actionLastFragmentToLoginActivity(): NavDirections =
        WithPresenter(R.id.action_lastFragment_to_loginActivity, Presenter.ONBOARDING)

    fun actionOnboardingToNoLibraryCard(): NavDirections =
        WithPresenter(R.id.action_onboarding_to_noLibraryCard, Presenter.ONBOARDING)

    /**
     * Carries no arguments, so the destination gets an empty bundle.
     */
    fun actionCreateFullAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_create_full_account)

    fun actionOnboarding2ReturnToPrev(): NavDirections = ActionOnlyNavDirections(R.id.action_onboarding2_return_to_prev)
}
