package navigation

import androidx.navigation.NavDirections

/**
 * The app's navigation actions: an action id and its argument bundle, as androidx NavDirections
 * gives them, so that a NavController navigates by them.
 */
interface NavigationDirections : NavDirections
