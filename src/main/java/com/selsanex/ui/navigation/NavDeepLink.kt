package com.selsanex.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter
import feedback.ToFeedbackInputSuccess

/** The screens that a screen moves to by name, as the directions that open them. */
object NavDeepLink {
    /** The feedback success dialog, opened from the feedback input screen. */
    val feedbackInputSuccessDialog: NavDirections
        get() = ToFeedbackInputSuccess(Presenter.FEEDBACK_INPUT)
}

/**
 * Navigates with [deepLink] only while [currentDestination] is the current destination, so a
 * repeated call after the move (or from another screen) does nothing.
 */
fun NavController.navigateSafelyWithDeeplink(currentDestination: Int, deepLink: NavDirections) {
    if (this.currentDestination?.id == currentDestination) {
        navigate(deepLink)
    }
}
