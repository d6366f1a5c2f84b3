package com.selsanex.ui.fragments.mainfragments.search.barcode

import android.view.View
import views.ManualCheckoutBinder

/**
 * Shows [message] in this snackbar for [duration], with an action button only when there is an
 * [actionLabel]; tapping it runs [onActionClick].
 */
fun ManualCheckoutBinder.showAsSnackbar(
    duration: Int,
    message: String,
    actionLabel: String?,
    onActionClick: ((View) -> Unit)?
) {
    setText(message)
    setDuration(duration)
    if (actionLabel != null) {
        setAction(actionLabel) { onActionClick?.invoke(it) }
    }
    show()
}
