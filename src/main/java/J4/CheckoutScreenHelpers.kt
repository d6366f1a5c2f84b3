package J4

import android.content.Context
import android.view.MenuItem
import android.view.View
import app.barcode.internal.IntentHelper
import app.barcode.internal.SnackbarUtils
import com.google.android.material.snackbar.Snackbar

/** Sets a toolbar menu item's label: its title, and the description read by accessibility. */
object MenuItems {
    @JvmStatic
    fun setLabel(item: MenuItem, label: String?) {
        item.title = label
        item.contentDescription = label
    }
}

/** The snackbar the checkout screen shows its messages in, attached under [SnackbarUtils.makeSnackbar]'s rules. */
object ManualCheckoutBinders {
    @JvmStatic
    fun from(view: View): Snackbar = SnackbarUtils.makeSnackbar(view)
}

/** Whether this context holds [permission]. */
fun Context.hasPermission(permission: String): Boolean = IntentHelper.hasPermission(this, permission)
