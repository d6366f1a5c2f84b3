package viewutil

import android.view.View
import app.view.util.setOnClickAction as onClickAction

// The app's click helper (app.view.util) under the name the settings screens import.

fun View.setOnClickAction(clickAction: (View) -> Unit) = onClickAction(clickAction)
