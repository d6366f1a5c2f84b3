package common

/** The library information source (its [information] and the [error] of its last fetch) under the name the splash uses. */
typealias LibraryInformationProvider = app.core.LibraryInfoProvider
