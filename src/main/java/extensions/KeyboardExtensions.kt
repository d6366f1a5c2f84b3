package extensions

import android.app.Activity
import android.view.View
import app.barcode.internal.IntentHelper

/** [IntentHelper.hideKeyboard] on the activity (KeyboardListener's form). */
fun Activity.hideKeyboard(view: View?) = IntentHelper.hideKeyboard(this, view)
