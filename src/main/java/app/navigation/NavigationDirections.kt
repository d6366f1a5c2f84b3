package app.navigation

/** The same navigation action type under the name the settings and search actions import. */
typealias NavigationDirections = navigation.NavigationDirections
