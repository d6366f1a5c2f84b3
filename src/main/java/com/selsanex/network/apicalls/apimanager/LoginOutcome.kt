package com.selsanex.network.apicalls.apimanager

import app.analytics2.ErrorMessage
import app.analytics2.LocalizableError
import app.api.AccountErrorResult
import app.api.LoginResult
import app.api.RegistrationRequiredResult
import app.api.ServerErrorResult
import app.api.SuccessResult
import com.selsanex.core.datamodels.SessionData
import library.AutomatedResponse

/**
 * The gateway's answer to a login (sessions call), as CardLoginRepository passes it on. Each
 * answer is also the result the screens read: [app.api.AuthResult] (LoginViewModel) and
 * [LoginResult] (the registration screen).
 */
interface LoginOutcome {

    /** Signed in; [sessionData] is the new session. */
    class Success(val sessionData: SessionData) : SuccessResult(), LoginOutcome, LoginResult.Success

    /**
     * Signed in, but the gateway asks for a further step on the web page at [url] (registration)
     * before the session can be used; [data] is the session it returned.
     */
    class MultiFactorResponse(val data: SessionData, url: String?) :
        RegistrationRequiredResult(url), LoginOutcome, LoginResult.Accepted

    /** The credentials were refused. */
    object Unauthorized :
        AccountErrorResult(LocalizableError(ErrorMessage.UNAUTHORIZED_ERROR.key, ErrorMessage.LOGIN_ERROR.key, null)),
        LoginOutcome, LoginResult.Failure {
        override val error: LocalizableError
            get() = (this as AccountErrorResult).error
    }

    /** The gateway answered with an error. */
    class Error(error: LocalizableError) : ServerErrorResult(error), LoginOutcome, LoginResult.Failure, AutomatedResponse {
        override val error: LocalizableError
            get() = (this as ServerErrorResult).error

        /** The error, under the name the splash logs its event from. */
        override val dependencies: LocalizableError
            get() = error
    }
}

/** A login refused for the card itself (no or wrong credentials, card limits), not by the gateway. */
class LoginFailure(error: LocalizableError) : AccountErrorResult(error), LoginOutcome, LoginResult.Failure, AutomatedResponse {
    override val error: LocalizableError
        get() = (this as AccountErrorResult).error

    /** The error, under the name the splash logs its event from. */
    override val dependencies: LocalizableError
        get() = error
}
