package com.selsanex.ui.fragments.onboarding.login

import androidx.navigation.NavDirections
import app.navigation.directions.ToForgotPasswordArgs
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition

/**
 * Directions out of the login dialog; the forgot-password screen is told it was presented by
 * login and keeps the transition login came by.
 */
object LoginFragmentDirections {
    fun actionLoginToForgotPasswordFragment(from: NavigationTransition): NavDirections =
        ToForgotPasswordArgs(Presenter.LOGIN, from)
}
