package app.util

/** The library information source under the name LocationSelectionViewModel uses. */
typealias LibraryInformationProvider = app.core.LibraryInfoProvider
