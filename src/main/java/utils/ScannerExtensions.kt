package utils

import android.content.Context
import android.view.MenuItem
import android.view.View
import app.barcode.internal.IntentHelper
import app.barcode.internal.SnackbarUtils
import J4.MenuItems
import views.ManualCheckoutBinder

/** Whether this context holds [permission]. */
fun Context.hasPermission(permission: String): Boolean = IntentHelper.hasPermission(this, permission)

/** The message bar attached under this view, by [SnackbarUtils.makeSnackbar]'s rules. */
fun View.makeSnackbar(): ManualCheckoutBinder = SnackbarUtils.makeSnackbar(this)

/** Sets a toolbar menu item's label: its title, and the description read by accessibility. */
fun MenuItem.setTitleText(text: String?) = MenuItems.setLabel(this, text)
