package api

/** The login answers (LoginOutcome's cases) under the names the card switch sorts them by. */
typealias ApiSuccess = app.api.SuccessResult
typealias ApiErrorWithMessage = app.api.ServerErrorResult
typealias ApiErrorOther = app.api.AccountErrorResult
