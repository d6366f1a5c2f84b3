package app.api

/** A login answer that carries the error to show (the account coroutines' name for it). */
typealias ApiErrorResult = LoginResult.Failure
