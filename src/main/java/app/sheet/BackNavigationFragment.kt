package app.sheet

/** The app's bottom-sheet base, under the name the action sheet imports. */
typealias BackNavigationFragment = app.navigation.BackNavigationFragment
