package repository

/** The gateway repository under the name the borrowing loader uses. */
typealias AccountRepository = app.repository.LoginRepository
