package app.login

import com.selsanex.core.datamodels.SessionData

/** A card that signed in and is to be stored: its sign-in name and number and its session. */
class CheckingOutState(
    val name: String,
    val number: String,
    val multiAccounts: Boolean,
    val sessionData: SessionData
)
