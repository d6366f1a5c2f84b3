package com.selsanex.ui.fragments.onboarding.forgotpassword

import androidx.navigation.NavDirections
import app.onboarding.ToForgotPasswordSuccessFragment
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition

/**
 * Directions out of the forgot password form; the success screen is told it was presented by the
 * form and keeps the transition the form was opened with.
 */
object ForgotPasswordFragmentDirections {
    fun actionForgotPasswordFragmentToForgotPasswordSuccessFragment(from: NavigationTransition): NavDirections =
        ToForgotPasswordSuccessFragment(Presenter.FORGOT_PASSWORD, from)
}
