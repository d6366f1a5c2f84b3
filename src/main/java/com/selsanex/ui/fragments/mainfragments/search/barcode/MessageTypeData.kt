package com.selsanex.ui.fragments.mainfragments.search.barcode

import android.view.View

/**
 * A message the barcode scanner shows in its snackbar: how long it stays, its text (given as
 * [messageString], or else as the string resource [messageResourceId]) and an optional action.
 * The action is shown only when it has an [actionLabel]; tapping it runs [onActionClick].
 */
class MessageTypeData(
    val durationLength: Int,
    messageResourceId: Int?,
    val messageString: String?,
    val onActionClick: ((View) -> Unit)?,
    val actionLabel: String? = null
) {
    /** The message's string resource; read only when there is no [messageString]. */
    val messageResourceId: Int = messageResourceId ?: 0
}
