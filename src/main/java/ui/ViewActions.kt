package ui

import android.view.View
import app.view.util.Severity
import app.view.util.setOnClickAction as onClickAction
import app.view.util.showMessage as showViewMessage

// The app's view helpers (app.view.util) under the names the RFID tag decode screen imports.

fun View.setOnClickAction(clickAction: (View) -> Unit) = onClickAction(clickAction)

fun View.showMessage(displayMessage: String, severity: Severity) = showViewMessage(displayMessage, severity)
