package app.mironix

/** Where the splash sends the user next (NavigationFlowHandler routes it). */
abstract class NavigationFlow

/** The splash's outcomes: signed in by itself, must sign in, must pick a library first. */
object CompletedState {
    @JvmField val Automated: NavigationFlow = NavigationFlowTypes.MAIN
    @JvmField val Manual: NavigationFlow = NavigationFlowTypes.ONBOARDING
    @JvmField val LibrarySelection: NavigationFlow = NavigationFlowTypes.ONBOARDING_MIRONIX_SELECTION
}
