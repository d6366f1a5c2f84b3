package app.fragments

/** The app's bottom-sheet base, under the name the search sheet imports. */
typealias BackNavigationFragment = app.navigation.BackNavigationFragment
