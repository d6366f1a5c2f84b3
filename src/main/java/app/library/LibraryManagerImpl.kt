package app.library

/** The gateway repository under the name the branch screen casts its LibraryManager to. */
typealias LibraryManagerImpl = app.repository.LoginRepository
